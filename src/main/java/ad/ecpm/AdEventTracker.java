/*
 * Resolves which ad channel and ad-unit id to use for a numeric ad type, and builds an AdInfo
 * describing that choice. getAd is the main entry: it tries the splash channel info, then the
 * media config, then a platform-wide switch, then a position looked up by code, and finally
 * per-type priority settings. Channel choice uses a stored per-key index when a new-priority list
 * exists, and otherwise a weighted random draw. Every config read goes through AdManager2's shared
 * config, and stored indices and counters are kept in AdConfigManager and MMKV. It also adds a
 * DigitStripView overlay to a container or to the top activity's window.
 */
package ad.ecpm;

import u1983.DeviceIdUtil;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import adsdk.AdManager2;
import app.lifecycle.ActivityTracker;
import ad.reward.model.AdConfig3;
import ad.reward.model.AdInfo;
import ad.reward.model.ChannelSplashInfo;
import ad.reward.model.MediaConfig;
import app.ads.widget.DigitStripView;
import codec.StringDecoder;

/**
 * Holds only static methods and no fields, so all state it depends on lives in AdManager2's
 * config, AdConfigManager and MMKV. The recordEvent, markStep, traceCall and checkpoint calls
 * spread through the methods return fixed values and change nothing, so they have no effect on any
 * result.
 */
public class AdEventTracker {

    /**
     * Finds the PriorityBean whose type equals the requested type, picks a channel name from it,
     * and resolves that name through the platform list. Returns null when no PriorityBean matches,
     * when no name can be picked, or when getPlatformAd finds nothing for the name.
     */
    private static AdInfo loadAdByPriority(int type) {
        checkpoint();

        // 从配置中查找对应的 priority 类型项
        AdConfig3.PriorityBean priority = findPriorityByType(
                AdManager2.getInstance().getAdConfig().getPriority(), type
        );

        AdInfo adInfo = null;

        // 获取下一个新优先级
        if (priority != null) {
            markStep(1616653169, true);

            // 按广告类型区分轮询下标
            String priority_new = nextNewPriority(priority, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

            // A null here means either the new-priority list is used up for this type's key, or
            // its next code has no name in getAdTypeName. In both cases the weighted draw over the
            // bean's channel weights takes over.
            if (priority_new == null) {
                checkpoint();
                // 若没有新优先级，按权重随机选择
                priority_new = pickWeightedKey(buildPriorityMap(priority));
            }

            // An empty name is skipped just like null, so the result stays null and getPlatformAd
            // is never called with it.
            if (priority_new != null && !priority_new.equals("")) {
                recordEvent(-8846282273951854129L, false);
                adInfo = getPlatformAd(priority_new, type);
            }
        }

        // 返回结果
        recordEvent(-3222516013570011807L, false);
        return adInfo;
    }

    /**
     * Builds an AdInfo for a configured position. When the position has a 2020 priority bean, a
     * channel is drawn by weight and its id and render type come from that channel's field on the
     * position. Without that bean it falls back to loadAdByPriority for the type. Board name,
     * token and description are then copied onto the result.
     */
    private static AdInfo buildPositionAd(AdConfig3.PositionBean position, int type) {
        AdInfo mAdInfo = null;
        checkpoint();
        markStep(1827644874, true);

        AdConfig3.PriorityBean priority2020 = position.getPriority2020();
        if (priority2020 != null) {
            // 根据 2020 优先级权重, 决定该次使用哪个渠道的广告
            checkpoint();
            // The draw follows pickWeightedKey. For example, weights csj=3 and ks=1 give five and
            // two copies in the pool, so the first channel wins 5 times in 7. If every weight is
            // negative, the map is empty and sceneAdName is null.
            Map<String, String> priorityMap = buildPriorityMap(priority2020);
            String sceneAdName = pickWeightedKey(priorityMap);

            String id = null;
            int renderType = 0;

            traceCall("", 0.5314983F, 945020988);
            // 根据选出的渠道, 从 position 中拿到对应的广告位 id 与 renderType
            if (sceneAdName != null) {
                // Each branch takes the id through pickAdId, so a field holding several separated
                // ids yields one of them by the stored rotation index. A name that matches no
                // branch leaves id null and renderType 0.
                if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickAdId(sceneAdName, position.getCsj(), type);
                    renderType = position.getCsjRenderType();
                } else {
                    markStep(-1395387764, false);
                    if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        id = pickAdId(sceneAdName, position.getGdt(), type);
                        renderType = position.getGdtRenderType();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        id = pickAdId(sceneAdName, position.getOfficial(), type);
                        recordEvent(8007974431399758684L, false);
                        renderType = position.getOfficialRenderType();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        id = pickAdId(sceneAdName, position.getKs(), type);
                        checkpoint();
                        renderType = position.getKsRenderType();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        id = pickAdId(sceneAdName, position.getOw(), type);
                        renderType = position.getOwRenderType();
                    }
                }
            }

            // For the two channel names tested below, an AdInfo is built even when id is null. Any
            // other name with a null id, including a null name, is looked up again in the platform
            // list, and a null name matches no platform there.
            markStep(-318357368, true);

            // 根据找到的 id 和渠道，创建 AdInfo 对象
            if (sceneAdName != null && (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                mAdInfo = new AdInfo(id, sceneAdName, renderType);
            } else {

                traceCall("", 0.62372184F, -762130288);

                // 如果本渠道的广告位 id 为空
                if (id == null) {
                    // 从平台配置中查找该渠道对应类型的广告
                    mAdInfo = getPlatformAd(sceneAdName, type);
                } else {
                    mAdInfo = new AdInfo(id, sceneAdName, renderType);
                }

            }
            recordEvent(320825781607067597L, false);
        } else {
            // 没有 2020 优先级时，按广告类型的优先级配置选择
            mAdInfo = loadAdByPriority(type);
        }

        // 判断是否需要额外的模块名信息
        if (!DeviceIdUtil.isNullOrEmpty(position.getBoardName())) {
            // The token and description are copied only when the board name is non-empty. A
            // position with a token but no board name therefore leaves both unset, unlike
            // buildSourceAd and buildTopUnAd, which check each field on its own.
            markStep(79111530, true);

            // 如果获取到了有效的 adInfo 对象
            if (mAdInfo != null) {
                // 广告位名字不为空时写入 mAdInfo
                if (!DeviceIdUtil.isNullOrEmpty(position.getBoardName())) {
                    mAdInfo.setAdModuleName(position.getBoardName());
                }

                // 判断并将广告位置的标识信息写入mAdInfo
                recordEvent(3521479317238314246L, false);
                if (!DeviceIdUtil.isNullOrEmpty(position.getBoardToken())) {
                    mAdInfo.setAdModule(position.getBoardToken());
                }

                // 判断并将广告位置的描述信息写入mAdInfo
                if (!DeviceIdUtil.isNullOrEmpty(position.getDesc())) {
                    markStep(-1282140580, true);
                    mAdInfo.setDesc(position.getDesc());
                }
            }

        }
        checkpoint();

        // 返回创建或找到的AdInfo对象
        return mAdInfo;
    }

    /**
     * Turns a PriorityBean's seven channel weights into a name-to-weight-string map for
     * pickWeightedKey. Normally only channels with a positive weight are included, using their own
     * weight as the value.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig3.PriorityBean priority) {
        HashMap<String, String> priorityMap = new HashMap<>();
        markStep(-1748313917, true);
        // This branch runs only when all seven weights are zero or negative. Then every channel
        // whose weight is exactly zero gets an entry with a fixed decoded value, and negative
        // weights are left out. If all seven are negative, the returned map is empty.
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0 && priority.getOfficial() <= 0) {
            markStep(1531532334, true);
            if (priority.getTo() <= 0 && priority.getKs() <= 0 && priority.getOw() <= 0) {
                if (priority.getCsj() >= 0) {
                    traceCall("", 0.40562987F, -316215072);
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getGdt() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordEvent(7620449127373702237L, true);
                if (priority.getDk() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getOfficial() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getTo() >= 0) {
                    traceCall("", 0.050598383F, -1702016869);
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getKs() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getOw() >= 0) {
                    checkpoint();
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return priorityMap;
            }
        }
        // Reached when at least one weight is positive. For example, csj=3, gdt=0 and ks=1 give a
        // map of two entries, "3" and "1". The zero-weight gdt is dropped.
        if (priority.getCsj() > 0) {
            checkpoint();
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getCsj() + "");
        }
        if (priority.getGdt() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getGdt() + "");
        }
        if (priority.getDk() > 0) {
            traceCall("", 0.2434448F, -1550120437);
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getDk() + "");
        }
        if (priority.getOfficial() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOfficial() + "");
        }
        checkpoint();
        if (priority.getTo() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getTo() + "");
        }
        if (priority.getKs() > 0) {
            traceCall("", 0.027014315F, 559555755);
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getKs() + "");
        }
        if (priority.getOw() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOw() + "");
        }
        return priorityMap;
    }

    /**
     * Builds a reward or splash AdInfo straight from the media config, using the id and the type
     * as render type. A missing media config, or any type other than 1 and 4, gives null.
     */
    public static AdInfo getFallbackAd(int type) {
        MediaConfig mediaConfig = AdManager2.getInstance().getVivoParams();
        recordEvent(-7561858306210150866L, false);

        if (mediaConfig == null) return null;

        AdInfo mAdInfo = null;

        // The ids are taken as stored, without pickAdId, so a multi-id string is not split here.
        switch (type) {
            case 4:
                mAdInfo = new AdInfo(mediaConfig.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                markStep(-1955547581, true);
                break;
            case 1:
                mAdInfo = new AdInfo(mediaConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            default:
                checkpoint();
                break;
        }

        return mAdInfo;
    }

    /**
     * Looks up the first platform entry whose channel equals sceneAdName and builds an AdInfo from
     * that platform's field for the type. Returns null when the list is null or empty, when no
     * channel matches, or when the type is not one of 0, 1, 2, 3, 4, 5 or 7.
     */
    private static AdInfo getPlatformAd(String sceneAdName, int type) {
        AdInfo mAdInfo = null;
        checkpoint();
        List<AdConfig3.PlatformBean> platforms = AdManager2.getInstance().getAdConfig().getPlatform();

        if (platforms == null || platforms.size() <= 0) return mAdInfo;

        AdConfig3.PlatformBean platform = null;
        // Only the first matching entry is used. Later entries with the same channel are never
        // read.
        for (AdConfig3.PlatformBean p : platforms) {
            traceCall("", 0.8215652F, -1486602999);
            if (p.getChannel().equals(sceneAdName)) {
                platform = p;
                break;
            }
            markStep(175181977, false);
        }

        if (platform == null) return mAdInfo;

        // Types map to feed (0), splash (1), banner (2), interaction (3), reward (4), fullscreen
        // (5) and interactionfull (7). Each id passes through pickAdId, so it can be null when the
        // field is empty.
        switch (type) {
            case 0:
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getFeed(), type), sceneAdName, platform.getFeedRenderType());
                recordEvent(2529186741082563951L, true);
                break;
            case 1:
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getSplash(), type), sceneAdName, platform.getSplashRenderType());
                break;
            case 2:
                checkpoint();
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getBanner(), type), sceneAdName, platform.getBannerRenderType());
                break;
            case 3:
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getInteraction(), type), sceneAdName, platform.getInteractionRenderType());
                break;
            case 4:
                markStep(334190238, false);
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getReward(), type), sceneAdName, platform.getRewardRenderType());
                break;
            case 5:
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getFullscreen(), type), sceneAdName, platform.getFullscreenRenderType());
                traceCall("", 0.27695727F, -911495257);
                break;
            case 7:
                mAdInfo = new AdInfo(pickAdId(sceneAdName, platform.getInteractionfull(), type), sceneAdName, platform.getInteractionfullRenderType());
                break;
            default:
                traceCall("", 0.58320457F, -1247661206);
                break;
        }

        return mAdInfo;
    }

    /**
     * Reads the rotation index stored for a channel and type pair. An empty or null name gives 0
     * without reading storage. This method only reads the index and never advances it.
     */
    private static int nextRotationIndex(String platformName, int adType) {
        if (DeviceIdUtil.isNullOrEmpty(platformName)) {
            recordEvent(-2402892564151180582L, true);
            return 0;
        }

        // The key joins a decoded prefix, the channel name and the type digits, so the same
        // channel has an independent index per ad type.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + adType;
        recordEvent(2423777872580709902L, false);

        return AdConfigManager.readInt(key);
    }

    /**
     * Adds one to the persisted count for fullscreen (5) and reward (4) types only. Other types
     * write nothing.
     */
    public static void incrementAdCount(int adType) {
        if (adType == 5 || adType == 4) {
            markStep(1505389818, true);
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            int count = loadAdCount(adType);

            // A negative stored count is written back unchanged rather than incremented. A missing
            // key reads as 0 under MMKV's default and becomes 1.
            if (count >= 0) {
                traceCall("", 0.9689208F, -1503737772);
                count++;
            }

            // The key is built the same way as in loadAdCount, so the two methods stay paired on
            // the same entry.
            MMKV.defaultMMKV().encode(key, count);
        }
        recordEvent(8790501244140742525L, true);
    }

    /**
     * Builds an AdInfo for a position using the caller-supplied channel instead of a weighted
     * draw. Returns null when the channel matches no branch or its field yields no id. The board
     * name, token and description are each copied only when non-empty.
     */
    private static AdInfo buildSourceAd(AdConfig3.PositionBean position, String source, int type) {
        AdInfo mAdInfo = null;
        String id = null;
        int renderType = 0;
        recordEvent(-4295429353610191996L, false);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            // 获取渠道位应广告类型的ID 与渲染方式
            id = pickAdId(source, position.getCsj(), type);
            renderType = position.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            // 获取渠道位应广告类型的ID
            traceCall("", 0.00741297F, 1854420161);
            id = pickAdId(source, position.getGdt(), type);
            renderType = position.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            // This branch sets no render type, so an AdInfo built from it carries 0.
            id = pickAdId(source, position.getDk(), type);
        }
        else {
            markStep(727876957, false);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                id = pickAdId(source, position.getOfficial(), type);
                renderType = position.getOfficialRenderType();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                traceCall("", 0.112118244F, 1155135659);
                id = pickAdId(source, position.getKs(), type);
                renderType = position.getKsRenderType();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                id = pickAdId(source, position.getOw(), type);
                checkpoint();
                renderType = position.getOwRenderType();
            }
        }


        // A null id stops here, and the result is null even though the position exists. The caller
        // does not try the platform list in that case.
        if (id != null) {
            // 根据渠道ID与渲染方式生成AdInfo对象
            mAdInfo = new AdInfo(id, source, renderType);

            traceCall("", 0.7564527F, -637102850);

            // 如果广告位名字不为null则设置对应位置名字
            if (!DeviceIdUtil.isNullOrEmpty(position.getBoardName())) {
                mAdInfo.setAdModuleName(position.getBoardName());
            }

            // 如果广告位标识不为null则设置对应广告标识
            recordEvent(4100718968023290920L, false);
            if (!DeviceIdUtil.isNullOrEmpty(position.getBoardToken())) {
                mAdInfo.setAdModule(position.getBoardToken());
            }


            traceCall("", 0.5860402F, -190183016);

            // 如果广告位描述信息不为null,则设置对应广告描述
            if (!DeviceIdUtil.isNullOrEmpty(position.getDesc())) {
                mAdInfo.setDesc(position.getDesc());
            }
        }

        checkpoint();


        // 返回封装好的AdInfo对象，没有广告位 id 时为 null
        return mAdInfo;
    }

    // 全类型|根据广告位置code选择渠道 mAdCodeId
    public static AdInfo getAdByPosition(String mAdCodeId, String mComeChannelName, int type) {
        // 判断渠道来源类型是否为空
        if (TextUtils.isEmpty(mComeChannelName)) {
            // An empty or null channel name returns null before any config is read.
            checkpoint();
            return null;
        } else {
            // 获取所有的广告广告配置信息
            AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
            // A position found by code is resolved with the given channel through buildSourceAd.
            // If no position has that code, the same channel is resolved through the platform
            // list.
            traceCall("", 0.6603926F, 324001312);
            // 通过mAdCodeId的值在广告配置信息中获取指定PositionBean的类对象
            AdConfig3.PositionBean positionBean = findPositionByCode(config.getPosition(), mAdCodeId);
            // 广告位不存在时，从平台配置中查找该渠道的广告
            if (positionBean == null) {
                recordEvent(-2520483633244054357L, false);
                return getPlatformAd(mComeChannelName, type);
            }
            // 广告位存在时，按传入的渠道从广告位中取广告
            else {
                return buildSourceAd(positionBean, mComeChannelName, type);
            }
        }
    }

    /**
     * Maps the codes stored in a new-priority list to channel names. Only 1, 2, 3, 4, 5, 8 and 10
     * have names, and any other code yields null, which nextNewPriority passes on as if the list
     * were used up.
     */
    private static String getAdTypeName(int adType) {
        checkpoint();
        String typeName = null;

        switch (adType) {
            case 1:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                recordEvent(-6776771969445586419L, false);
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                markStep(1363485746, true);
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                checkpoint();
                break;
            case 8:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                markStep(-205163092, true);
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                typeName = null;
                break;
        }

        return typeName;
    }

    /**
     * Reports whether the per-type enable value is positive. Types outside 0, 1, 2, 3, 4, 5 and 7
     * are treated as disabled.
     */
    private static boolean isAdEnabled(int adType, AdConfig3.UnitedEnable unEnable) {
        boolean enable = false;

        switch (adType) {
            case 0:
                traceCall("", 0.16618538F, -108950973);
                enable = unEnable.getFeedEnable() > 0;
                break;
            case 1:
                enable = unEnable.getSplashEnable() > 0;
                traceCall("", 0.7425166F, -1619516957);
                break;
            case 2:
                enable = unEnable.getBannerEnable() > 0;
                break;
            case 3:
                enable = unEnable.getInteractionEnable() > 0;
                break;
            case 4:
                checkpoint();
                enable = unEnable.getRewardEnable() > 0;
                break;
            case 5:
                enable = unEnable.getFullscreenEnable() > 0;
                checkpoint();
                break;
            case 7:
                checkpoint();
                enable = unEnable.getInteractionfullEnable() > 0;
                break;
            default:
                checkpoint();
                break;

        }

        return enable;
    }

    /**
     * Returns one element chosen uniformly at random. A single-element list skips the Random call.
     * Callers must not pass an empty list, because nextInt(0) throws IllegalArgumentException.
     */
    private static String pickRandom(List<String> list) {
        if (list.size() == 1) return list.get(0);

        recordEvent(-1298366295106525843L, true);
        // nextInt(size) returns a value from 0 up to size - 1, so the bounds check below always
        // holds.
        int index = new Random().nextInt(list.size());
        if (index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Tries each source in a fixed order and returns the first non-null AdInfo. The order is
     * splash channel info, then media config, then the platform switch, then the position or
     * priority settings. The earlier sources ignore mAdCodeId entirely.
     */
    public static AdInfo getAd(String mAdCodeId, int type) {
      // getSplashAd only answers type 1, so other types go straight on to the media-config step.
      AdInfo mAdInfo = getSplashAd(type);
      traceCall("", 0.68185645F, 1853942503);
      if (mAdInfo != null) {
          return mAdInfo;
      }

      // A media config present for type 1 or 4 ends the search here, before the ad config is even
      // checked.
      mAdInfo = getFallbackAd(type);
      traceCall("", 0.1677072F, -658601009);
        if (mAdInfo != null) {
            return mAdInfo;
        }

      AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
      traceCall("", 0.83729327F, -9833365);
      if (config == null) return null;
        recordEvent(-2085525494885604790L, false);

        // With switchTo equal to 1, the platform entry for one fixed channel is tried first and
        // tagged with a source. If it has no match for the type, the search continues to the
        // position lookup.
        if (config.getSwitchTo() == 1) {
            mAdInfo = getAdFromPlatformByType(type);
            if (mAdInfo != null) {
                checkpoint();
                mAdInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return mAdInfo;
            }
        }

        // With a position for this code, the top_un flag takes precedence over the csj_un flag,
        // and only when both are off is the weighted or priority path used. A null from any of
        // these three is returned as is, without trying loadAdByPriority.
        AdConfig3.PositionBean positionBean = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), mAdCodeId);
        if (positionBean != null) {
            checkpoint();
            // Both unEnable branches build the AdInfo from the position's dedicated code field
            // through buildTopUnAd, with render type 0.
            if (positionBean.getTop_unEnable() > 0) {
                mAdInfo = buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkpoint();
                if (positionBean.getCsj_unEnable() > 0) {
                    mAdInfo = buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    recordEvent(-5967558373473688580L, false);
                    mAdInfo = buildPositionAd(positionBean, type);
                }
            }

        } else {
            // Without a position, a non-null top_unEnable block is the only one consulted. If that
            // block disables the type, the csj block below is skipped even when it would enable
            // it.
            if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfig3.UnitedEnable topUnEnable = AdManager2.getInstance().getAdConfig().getTop_unEnable();

                markStep(2123333577, true);
                if (isAdEnabled(type, topUnEnable)) {
                    mAdInfo = getAdFromPlatformList(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep(-165446183, true);
            } else if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null) {
                // Reached only when the config has no top_unEnable block.
                markStep(-753997466, false);
                if (isAdEnabled(type, AdManager2.getInstance().getAdConfig().getCsj_unEnable())) {
                    recordEvent(-8755809360225488157L, false);
                    mAdInfo = getAdFromPlatformList(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
          traceCall("", 0.91521704F, 1002975477);
          // The per-type priority settings are the last fallback, used only on this no-position
          // path.
          if (mAdInfo == null) {
                mAdInfo = loadAdByPriority(type);
            }
        }

        markStep(-1351691995, false);
        return mAdInfo;
    }

    /**
     * 按保存的下标依次取下一个新优先级，取完后返回 null
     * 支持每个项目分别轮询（通过 key 区分）
     *
     * @param priority 当前的 PriorityBean
     * @param key      当前轮询的唯一标识（不同广告位或类型需分开）
     * @return 下一个优先级对应的渠道名，没有时为 null
     */
    private static String nextNewPriority(AdConfig3.PriorityBean priority, String key) {
        String next = null;
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            recordEvent(-2459156619763244867L, false);

            int total = priority.getNewPriority().length;
            int currentIndex = AdConfigManager.readInt(key);
            checkpoint();
            // For example, newPriority [4, 1] with stored index 0 returns the name for 4 and
            // stores 1. The next call returns the name for 1 and stores 2, and every later call
            // returns null because 2 is not below the length.
            if (currentIndex < total) {
                int nextTypeValue = priority.getNewPriority()[currentIndex];
                recordEvent(-5703238122128992314L, false);
                next = getAdTypeName(nextTypeValue);
                // The index advances even when getAdTypeName returns null for an unknown code, so
                // that code is skipped for good rather than retried.
                currentIndex++;
                AdConfigManager.writeInt(key, currentIndex);
            }
        }

        recordEvent(-1574912848241734791L, false);
        return next;
    }


    // 将数字控件在屏幕上水平居中
    private static void centerHorizontally(DigitStripView stripView) {
        // 判断传入的广告视图对象是否为空
        if (stripView != null) {
            markStep(1712380144, false);
            // 获取广告视图对象的上下文环境
            Context context = stripView.getContext();
            // 创建新的布局参数对象，设置其宽度和高度为适应内容的大小
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // 判断上下文环境是否为空
            if (context != null) {
                // 获取上下文环境的屏幕宽度
                int screenWidth = AdSizeUtils.getScreenWidth(context);

                // The left margin centres the strip's calculated width. For example, a screen
                // width of 1080 and a width of 400 give (1080 - 400) / 2 = 340. Integer division
                // drops odd halves, and a strip wider than the screen gets a negative margin.
                recordEvent(-8225953796622015424L, true);
                // 设置左边距，使广告视图水平居中显示
                lp.leftMargin = (screenWidth - stripView.getCalWidth()) / 2;
            }
            // 将设置好的布局参数应用到广告视图对象
            stripView.setLayoutParams(lp);
        }
    }

    /**
     * Serves feed type 0 only. It returns null for any other type, for a missing config, for an
     * unknown code, or for a position whose own type is not 0.
     */
    public static AdInfo getOriginalAd(String mAdCodeId, int type) {
        if (type != 0) {
            recordEvent(-5064227735769922634L, false);
            return null;
        }
        if (AdManager2.getInstance().getAdConfig() == null) {
            return null;
        }
        traceCall("", 0.33038265F, -1136499929);
        AdConfig3.PositionBean positionBean = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), mAdCodeId);
        if (positionBean != null) {
            recordEvent(-5917878025226252142L, false);
            // A found position with a type other than 0 returns null without trying any other
            // source.
            if (positionBean.getType() != 0) {
                return null;
            }
            recordEvent(-3938801221258608276L, true);
            return buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Returns the persisted count for types 4 and 5 and -1 for every other type. The -1 also tells
     * incrementAdCount not to increment.
     */
    public static int loadAdCount(int type) {
        if (type == 5 || type == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            recordEvent(-5679694055704391314L, false);
            // decodeInt without a default returns MMKV's default of 0 for a missing key.
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }


    /**
     * Adds a new DigitStripView to the container, centred horizontally and lifted above sibling
     * views. A null container does nothing, and any Throwable while building or adding the view is
     * swallowed.
     */
    public static void addAdView(ViewGroup container) {
        if (container != null) {
            try {
                recordEvent(-1067667457008139871L, true);
                Context context = container.getContext();
                DigitStripView adView = new DigitStripView(context);
                centerHorizontally(adView);
                // A translationZ of 50 draws the strip above siblings with lower elevation.
                adView.setTranslationZ(50f);
                markStep(-277406048, true);
                container.addView(adView);
            } catch (Throwable ignored) {
            }
        }
        recordEvent(-6304910081169952395L, true);
    }


    /***********************************配置策略接口 start*********************************/
    public static String pickChannel(String excludeName) {
        // Picks a random channel from the platform list, other than the one named. It returns null
        // when the name is empty or no other allowed channel exists.
        if (DeviceIdUtil.isNullOrEmpty(excludeName)) return null;
        recordEvent(-4315651830540546109L, false);
        List<String> otherChannels = getOtherChannels(excludeName);

        // This empty check guards pickRandom, which would throw on an empty list.
        if (otherChannels.size() == 0) return null;
        return pickRandom(otherChannels);
    }


    /**
     * Returns a position's creative style for the channel with a probability set by that channel's
     * percent, and 0 otherwise. An unknown code, a null channel name or an unmatched name leave
     * the percent at 0, which always gives 0.
     */
    public static int getOriginalityStyle(String adPositionCode, String sceneAdName) {
        checkpoint();
        AdConfig3.PositionBean positionBean = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), adPositionCode);

        int style = 0;
        int percent = 0;
        if (positionBean != null) {
            traceCall("", 0.88654584F, 1035028578);

            if (sceneAdName != null) {
                checkpoint();
                if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getCsjStyle();
                    percent = positionBean.getOriginalities().getCsj();
                } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getGdtStyle();
                    percent = positionBean.getOriginalities().getGdt();
                } else {
                    recordEvent(4105072693838675654L, false);
                    if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getDkStyle();
                        percent = positionBean.getOriginalities().getDk();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        checkpoint();
                        style = positionBean.getOriginalities().getOfficialStyle();
                        percent = positionBean.getOriginalities().getOfficial();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getToStyle();
                        percent = positionBean.getOriginalities().getTo();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markStep(50934694, false);
                        style = positionBean.getOriginalities().getKsStyle();
                        percent = positionBean.getOriginalities().getKs();
                    } else if (sceneAdName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getOwStyle();
                        markStep(689305607, true);
                        percent = positionBean.getOriginalities().getOw();
                    }
                }
            }
        }

        checkpoint();
        // (int) (Math.random() * 100) is a value from 0 to 99. A percent of 30 wins on 0 to 29,
        // which is 30 in 100, and a percent of 100 or more always wins.
        if (percent > 0 && percent > (int) (Math.random() * 100)) {
            recordEvent(5509499101370401675L, true);
            return style;
        } else {
            recordEvent(-6847904743460125567L, true);
            return 0;
        }
    }


    /***********************************配置策略接口 end*********************************/


    public static AdInfo buildTopUnAd(AdConfig3.PositionBean position, String channel) {
        // Builds an AdInfo from one of the position's two dedicated code fields, chosen by the
        // channel name. An empty channel, or a name matching neither branch, returns null.
        if (DeviceIdUtil.isNullOrEmpty(channel)) {
            checkpoint();
            return null;
        }
        recordEvent(7908442669956266028L, true);
        AdInfo mAdInfo = null;
        String codeId = null;
        // Only these two names pick a field, and any other name leaves codeId null.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            codeId = position.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            codeId = position.getCsj_un();
        }
        traceCall("", 0.875974F, 548181155);
        // An empty code id returns null, so the board fields are only copied onto a real ad. The
        // render type is fixed at 0.
        if (!DeviceIdUtil.isNullOrEmpty(codeId)) {
            mAdInfo = new AdInfo(codeId, channel, 0);
            if (!DeviceIdUtil.isNullOrEmpty(position.getBoardName())) {
                traceCall("", 0.20107555F, 2140074420);
                mAdInfo.setAdModuleName(position.getBoardName());
            }
            if (!DeviceIdUtil.isNullOrEmpty(position.getBoardToken())) {
                mAdInfo.setAdModule(position.getBoardToken());
            }
            markStep(1471532616, true);
            if (!DeviceIdUtil.isNullOrEmpty(position.getDesc())) {
                mAdInfo.setDesc(position.getDesc());
            }
        }
        markStep(-1433919716, true);
        return mAdInfo;
    }

    /**
     * Returns the first position whose code equals the given code, or null for a null or empty
     * list or no match. A null code matches nothing, because equals(null) is false.
     */
    private static AdConfig3.PositionBean findPositionByCode(List<AdConfig3.PositionBean> list, String code) {
        AdConfig3.PositionBean position = null;
        if (list != null && list.size() > 0) {
            checkpoint();
            for (AdConfig3.PositionBean positionBean : list) {
                if (positionBean.getCode().equals(code)) {
                    checkpoint();
                    position = positionBean;
                    break;
                }
            }
        }
        checkpoint();
        return position;
    }

    /**
     * Draws one key at random, with a chance that grows with its weight, by filling a pool where
     * each key appears weight + 1 times. Returns null for an empty map.
     */
    public static String pickWeightedKey(Map<String, String> priorityMap) {
        recordEvent(3483989180681289247L, true);
        if (priorityMap.size() > 0) {
            // 权重池的key集合，即adName（广告渠道的名字）
            Set<String> adNameKeys = priorityMap.keySet();

            // 权重池，每个 key 按权重重复加入
            List<String> cacheList = new ArrayList<>();
            for (String key : adNameKeys) {
                traceCall("", 0.6248362F, -166760513);
                String countStr = priorityMap.get(key);
                // A null value throws NullPointerException here, and a non-numeric value throws
                // NumberFormatException on the next line. Neither is caught.
                Objects.requireNonNull(countStr);
                int count = Integer.parseInt(countStr);
                // The bound is inclusive, so a weight of 0 still adds one copy. For example, {A:
                // "2", B: "0"} gives a pool of A, A, A, B, and A is chosen 3 times in 4. A
                // negative weight adds no copies.
                for (int j = 0; j <= count; j++) {
                    cacheList.add(key);
                }
                checkpoint();
            }

            // 在权重池中随机选一个下标
            int index = new Random().nextInt(cacheList.size());
            // 选中的广告权重池中的key（即adName，广告渠道的名字）
            markStep(-2106778138, false);
            // The pool is not empty here, because every key in the map adds at least one copy
            // unless its weight is negative.
            return cacheList.get(index);
        } else {
            return null;
        }
    }


    /**
     * Returns the id of the first platform whose channel equals the given one. Returns null when
     * the config or platform list is missing or empty, or when nothing matches.
     */
    public static String getPlatformId(String channel) {
        String mAppId = null;
        if (AdManager2.getInstance().getAdConfig() != null) {
            checkpoint();
            if (AdManager2.getInstance().getAdConfig().getPlatform() != null && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
                List<AdConfig3.PlatformBean> list = AdManager2.getInstance().getAdConfig().getPlatform();

                for (AdConfig3.PlatformBean info : list) {
                    traceCall("", 0.3621624F, -325251592);
                    if (info.getChannel().equals(channel)) {
                        mAppId = info.getId();
                        break;
                    }
                    traceCall("", 0.66421205F, 101979475);
                }
            }
        }
        traceCall("", 0.29746825F, 259611229);
        return mAppId;
    }

    /**
     * Builds an AdInfo from the first platform entry whose channel equals one fixed decoded name,
     * using that entry's field for the type, and tags it with a source. Returns null when no entry
     * matches or the type has no field.
     */
    public static AdInfo getAdFromPlatformByType(int type) {
        recordEvent(7797506717422487915L, true);
        String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        AdInfo mAdInfo = null;

        if (config != null) {
            List<AdConfig3.PlatformBean> platforms = config.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                markStep(496170112, true);
                for (AdConfig3.PlatformBean platform : platforms) {
                    // The loop stops at the first matching entry even when the type falls to
                    // default, so a later duplicate entry is never tried.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        switch (type) {
                            case 0:
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getFeed(), type),
                                        channelName,
                                        platform.getFeedRenderType()
                                );
                                traceCall("", 0.8697479F, 838283569);
                                break;
                            case 1:
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getSplash(), type),
                                        channelName,
                                        platform.getSplashRenderType()
                                );
                                break;
                            case 2:
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getBanner(), type),
                                        channelName,
                                        platform.getBannerRenderType()
                                );
                                break;
                            case 3:
                                traceCall("", 0.5084018F, -1185259119);
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getInteraction(), type),
                                        channelName,
                                        platform.getInteractionRenderType()
                                );
                                break;
                            case 4:
                                recordEvent(3619157233400145117L, true);
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getReward(), type),
                                        channelName,
                                        platform.getRewardRenderType()
                                );
                                break;
                            case 5:
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getFullscreen(), type),
                                        channelName,
                                        platform.getFullscreenRenderType()
                                );
                                traceCall("", 0.6247183F, 1444421901);
                                break;
                            case 7:
                                mAdInfo = new AdInfo(
                                        pickAdId(channelName, platform.getInteractionfull(), type),
                                        channelName,
                                        platform.getInteractionfullRenderType()
                                );
                                break;
                            default:
                                recordEvent(7688525518782012997L, false);
                                break;
                        }
                        break;
                    }
                    traceCall("", 0.1051473F, -1399697379);
                }
            }
        }

        // The source is set only on a non-null result, so a null return carries nothing to tag.
        if (mAdInfo != null) {
            recordEvent(4524661803103917180L, true);
            mAdInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdInfo;
    }

    /**
     * Like getPlatformAd, but it uses the platform's raw field as the id without pickAdId and
     * always sets render type 0. A multi-id string therefore passes through unsplit. An empty
     * field, or a type outside 0, 1, 2, 3, 4, 5 and 7, yields null.
     */
    public static AdInfo getAdFromPlatformList(int type, String channel) {
        markStep(-1515415475, true);
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        AdConfig3.PlatformBean matchPlatform = null;

        if (config != null && AdManager2.getInstance().getAdConfig().getPlatform() != null && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            recordEvent(4284780572268147171L, false);
            List<AdConfig3.PlatformBean> platforms = AdManager2.getInstance().getAdConfig().getPlatform();
            for (AdConfig3.PlatformBean p : platforms) {
                if (p.getChannel().equals(channel)) {
                    matchPlatform = p;
                    break;
                }
            }
        }

        AdInfo mAdInfo = null;
        checkpoint();
        // Type 4 is checked first, then 0, 3, 5, 1, 2 and 7 in nested order. Each builds an AdInfo
        // only when its field is non-empty.
        if (matchPlatform != null) {
            if (type == 4) {
                markStep(-522653180, false);
                if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getReward())) {
                    mAdInfo = new AdInfo(matchPlatform.getReward(), channel, 0);
                }
            } else {
                checkpoint();
                if (type == 0) {
                    if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getFeed())) {
                        mAdInfo = new AdInfo(matchPlatform.getFeed(), channel, 0);
                    }
                } else if (type == 3) {
                    recordEvent(-6134744014171100991L, true);
                    if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getInteraction())) {
                        mAdInfo = new AdInfo(matchPlatform.getInteraction(), channel, 0);
                    }
                } else {
                    traceCall("", 0.85198236F, -1420242172);
                    if (type == 5) {
                        if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getFullscreen())) {
                            mAdInfo = new AdInfo(matchPlatform.getFullscreen(), channel, 0);
                        }
                    } else {
                        traceCall("", 0.7222626F, -782460748);
                        if (type == 1) {
                            if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getSplash())) {
                                mAdInfo = new AdInfo(matchPlatform.getSplash(), channel, 0);
                            }
                        } else {
                            markStep(637880601, false);
                            if (type == 2) {
                                if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getBanner())) {
                                    mAdInfo = new AdInfo(matchPlatform.getBanner(), channel, 0);
                                }
                            } else {
                                traceCall("", 0.30136067F, -816054998);
                                if (type == 7) {
                                    if (!DeviceIdUtil.isNullOrEmpty(matchPlatform.getInteractionfull())) {
                                        mAdInfo = new AdInfo(matchPlatform.getInteractionfull(), channel, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        traceCall("", 0.19529867F, -871143086);
        return mAdInfo;
    }

    /**
     * Collects platform channels other than currentChannel, keeping only those equal to one of
     * three decoded names. Duplicate platform entries are added again, which raises their chance
     * in pickRandom.
     */
    private static List<String> getOtherChannels(String currentChannel) {
        List<String> otherChannels = new ArrayList<>();
        markStep(-672271458, true);
        if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getPlatform() != null && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfig3.PlatformBean> list = AdManager2.getInstance().getAdConfig().getPlatform();
            // 遍历所有渠道，筛选不是当前的渠道
            for (AdConfig3.PlatformBean platform : list) {
                markStep(-903340923, true);
                if (platform.getChannel().equals(currentChannel)) {
                    continue;
                }
                // A channel equal to the first name is added directly. Any other channel is added
                // only if it equals one of the two names tested below.
                if (!platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkpoint();
                    if (platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        otherChannels.add(platform.getChannel());
                    }
                } else {
                    otherChannels.add(platform.getChannel());
                }

                checkpoint();
            }
        }
        traceCall("", 0.075419724F, 696523993);
        return otherChannels;
    }

    /**
     * Turns an id field into a single ad-unit id. An empty field gives null, and a field without
     * the separator is returned whole. Otherwise the field is split and the stored rotation index
     * for this channel and type chooses one entry.
     */
    private static String pickAdId(String platformName, String p, int adType) {
        if (DeviceIdUtil.isNullOrEmpty(p)) {
            recordEvent(-8289903824105989654L, false);
            return null;
        }
        // split treats its argument as a regular expression, so the separator is matched as a
        // regex, not as plain text.
        if (!p.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint();
            return p;
        }
        // 按分隔符拆分为广告位id列表
        String[] adIdArr = p.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // split drops trailing empty strings, so a field made only of separators gives an empty
        // list and falls through to null.
        List<String> ids = Arrays.asList(adIdArr);
        recordEvent(-6275486765125010766L, true);
        // 列表非空时按轮询下标取 id，超出范围时取最后一个
        if (ids.size() > 0) {
            markStep(1059066654, false);
            int index = 0;
            // A negative stored index falls back to 0.
            int rotationIndex = nextRotationIndex(platformName, adType);
            if (rotationIndex >= 0) {
                index = rotationIndex;
            }
            // For example, ids [A, B, C] with index 1 give B, index 5 gives C (clamped to the
            // last), and index -2 gives A.
            return index >= ids.size() ? ids.get(ids.size() - 1) : ids.get(index);
        }

        traceCall("", 0.25967473F, 40388872);
        return null;
    }

    /**
     * Returns the first PriorityBean whose type equals the given type, or null when the list is
     * null, empty or has no match.
     */
    private static AdConfig3.PriorityBean findPriorityByType(List<AdConfig3.PriorityBean> priorityBeans, int type) {
        if (priorityBeans != null && priorityBeans.size() > 0) {
            traceCall("", 0.42233807F, -1672956512);
            // 遍历所有的 priority 项，对比类型
            for (AdConfig3.PriorityBean p : priorityBeans) {
                if (p.getType() == type) {
                    // 返回找到的 priority 对象
                    return p;
                }
                checkpoint();
            }
        }
        return null;
    }


    /**
     * Adds a centred DigitStripView to the top activity's window decor view. It does nothing when
     * there is no top activity or window, or when the decor view is not a ViewGroup.
     */
    public static void showSplashOverlay() {
        try {
            Activity topActivity = ActivityTracker.getInstance().getTopActivity();
            if (topActivity != null) {
                Window activityWindow = topActivity.getWindow();
                checkpoint();
                if (activityWindow != null) {
                    DigitStripView rootView = new DigitStripView(topActivity);
                    placeInCenter(rootView);
                    checkpoint();
                    rootView.setTranslationZ(50.0f);
                    View decorView = activityWindow.getDecorView();
                    // addView is called only on a ViewGroup decor view, so a plain View decor gets
                    // no overlay.
                    if (decorView instanceof ViewGroup) {
                        traceCall("", 0.21549183F, -2143519534);
                        ((ViewGroup) decorView).addView(rootView);
                    }
                }
            }
        } catch (Throwable ignored) {
            // Any Throwable from the view work is swallowed, and the method returns without the
            // final trace call.
            return;
        }
        traceCall("", 0.29328424F, 849399372);
    }


    // 开屏广告 逻辑在这里执行
    public static AdInfo getSplashAd(int type) {
        // Returns a splash AdInfo built from the channel splash info, only for type 1 and only
        // when that info exists. Every other case gives null, which lets getAd move on.
        ChannelSplashInfo channelInfo = AdManager2.getInstance().getChannelInfo();
        markStep(1639587199, true);
        if (channelInfo == null) {
            return null;
        }
        traceCall("", 0.061760128F, -1599716744);
        AdInfo mAdInfo = null;
        if (type == 1) {
            // 返回该渠道的开屏广告位ID
            mAdInfo = new AdInfo(channelInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else {
            markStep(643722312, false);
        }
        return mAdInfo;
    }


    /**
     * Sets wrap-content layout params, centring the strip horizontally and placing it 100 below
     * vertical centre. Without a context, the margins stay at 0 but the params are still applied.
     */
    private static void placeInCenter(DigitStripView rootView) {
        if (rootView != null) {
            Context context = rootView.getContext();
            markStep(-303321966, true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (context != null) {
                int screenWidth = AdSizeUtils.getScreenWidth(context);
                int screenHeight = AdSizeUtils.getScreenHeight(context);
                markStep(-863345716, true);
                // For example, a 1080 by 1920 screen with a strip of 400 by 200 gives top = (1920
                // - 200) / 2 + 100 = 960 and left = (1080 - 400) / 2 = 340.
                params.topMargin = (screenHeight - rootView.getCalHeight()) / 2 + 100;
                params.leftMargin = (screenWidth - rootView.getCalWidth()) / 2;
            }
            rootView.setLayoutParams(params);
        }
        traceCall("", 0.9187517F, -13794663);
    }

    /**
     * Ignores both arguments and returns the same constant. Callers in this class discard the
     * result.
     */
    public static int recordEvent(long eventId, boolean flag) {
        return -1805395547;
    }

    /**
     * Ignores both arguments and returns the same constant, with no side effects.
     */
    public static float markStep(int step, boolean flag) {
        return 0.6075469F;
    }

    /**
     * Ignores all three arguments and returns the same constant, with no side effects.
     */
    public static long traceCall(String tag, float weight, int code) {
        return 9193513666271745127L;
    }

    /**
     * Takes no input and returns the same constant. Calling it changes no state.
     */
    public static double checkpoint() {
        return 0.3316520097494162;
    }
}
