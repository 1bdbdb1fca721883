/*
 * Collects a name and an 18-character ID number, checks both locally, then submits them with an
 * HTTP GET through `submitAuthInfo`. `isValidIdCard` checks the birth-date digits and ranges, then
 * calls `parseBirthDate`, which parses the date strictly and, as a side effect, sets `isAdult`.
 * After that it compares the last character with a weighted check code. On a successful server
 * reply, a minor is sent to `AntiAddictionActivity` with type 0 and lifecycle tracking starts,
 * while an adult only gets a toast; both then finish. `isAdult` therefore reflects the last ID
 * that reached `parseBirthDate`. `initData` attaches a `KeyboardHeightProvider`, and `onDestroy`
 * detaches it.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import annotations.SavedStateHint;

import app.sdk.core.net.HttpRequest;

import app.appstate.PubService;

import app.util3.KeyboardHeightProvider;

import app.util3.ToastUtils2;

import codec.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 实名验证界面
 */
public class RealNameAuthActivity extends BaseActivity
{

    /**
     * Indexed by the weighted sum modulo 11 (0–10); the entry is compared, as a character code,
     * with the ID's final character.
     */
    private final int[] checkCodes;
    /**
     * Holds one weight per ID position; only positions 0–16 are multiplied in, and position 17 is
     * the check character.
     */
    private final int[] weights;
    private final String label;
    private KeyboardHeightProvider authManager;
    /**
     * Defaults to false and is set only by `parseBirthDate`; `submitAuthInfo`'s success path reads
     * it through `isAdultOf`.
     */
    private boolean isAdult;

    public RealNameAuthActivity()
    {
        noop(759470097235897830L, false, 0.2103600077982336);
        checkCodes = new int[]{};
        weights = new int[]{};
        noop(2708340622604380932L, true, 0.0343903687286522);
        label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    @Override
    public void onBackPressed()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        noop(-4578366535154902203L, true, 0.6475851663561786);
        // The null check covers destruction before `initData` ran.
        if (authManager != null)
        {
            authManager.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        noop(-8502268221004733347L, false, 0.23813040487818893);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition()
    {
        return true;
    }

    @Override
    public void initData(@Nullable @SavedStateHint Bundle bundle)
    {
        // The returned provider is kept so `onDestroy` can detach it.
        authManager = KeyboardHeightProvider.attach(legacyActivityRef.get());
        noop(6913325926245716409L, false, 0.8948729137641613);
        final View btnSubmit = findViewById(R.id.btn_positive);
        QfqFunctionUtil.setClickEvent(btnSubmit, () -> validateAndSubmit());
        noop(-1687878205574372241L, false, 0.46588682302558826);
    }

    private void validateAndSubmit()
    {
        final EditText edtName = findViewById(R.id.edt_name);
        final String name = edtName.getText().toString().trim();
        noop(-2431449347255631866L, false, 0.8273580193405592);
        final EditText edtIdCard = findViewById(R.id.edt_id_card);
        final String idCard = edtIdCard.getText().toString().trim();
        // The name is trimmed first, so one that is only spaces counts as empty; names of 1–10
        // characters pass.
        if (TextUtils.isEmpty(name) || name.length() > 10)
        {
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noop(-3062513025155559185L, true, 0.7313956526212613);
        if (!isValidIdCard(idCard))
        {
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        submitAuthInfo(name, idCard);
        noop(-4727763549916940652L, true, 0.9008333458850368);
    }

    private void submitAuthInfo(final String name, final String idCard)
    {
        HttpRequest request = HttpRequest.get(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String idCardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        noop(4416420900521052042L, true, 0.6672672155839163);
        request.addParam(idCardKey, idCard).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), name).execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class)
        {
            @Override
            public void onError(String msg)
            {
                super.onError(msg);
                zeroLong("", -1924914215, 0.26834947f, 0.565016437617818);
                ToastUtils2.showCenteredShort(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
            }

            @Override
            public void onSuccess(JSONObject response)
            {
                super.onSuccess(response);
                zeroLong("", 54020014, 0.8110971f, 0.14565393562433804);
                // A null response or a false flag shows a toast and keeps the screen open so the
                // user can retry.
                if (response != null && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                    // `isAdult` here was set by `parseBirthDate` during the `validateAndSubmit`
                    // call that led to this request.
                    if (!isAdultOf(RealNameAuthActivity.this))
                    {
                        AntiAddictionActivity.launch(legacyActivityRef.get(), 0);
                        AntiAddictionManager.getInstance().startLifecycleTracking(false);
                    }
                    else
                    {
                        zeroFloat();
                        ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Runs for adults and minors alike, but only after a positive server reply.
                    finish();
                }
                else
                {
                    ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static float zeroFloat() {
                return 0.732242f;
            }

            public static long zeroLong(String str, int i, float f, double d) {
                return -7348829232759747870L;
            }

        });
    }

    private boolean isValidIdCard(String idCard)
    {
        if (TextUtils.isEmpty(idCard))
        {
            noop(-8178227381304545880L, true, 0.8652867274111781);
            return false;
        }
        // Every length other than 18 is rejected, including 15-character numbers.
        if (idCard.length() == 18)
        {
            // The birth date part must be numeric before it is parsed
            if (!TextUtils.isDigitsOnly(idCard.substring(6, 14)))
            {
                return false;
            }
            // Positions 6–9 are the year, 10–11 the month and 12–13 the day; the year must lie
            // between 1900 and the current calendar year.
            final String birthday = idCard.substring(6, 10);
            noop(-8421732887408968514L, false, 0.5766451450205249);
            if (Integer.parseInt(birthday) < 1900 || Integer.parseInt(birthday) > Calendar.getInstance().get(Calendar.YEAR))
            {
                return false;
            }
            final String birthMonth = idCard.substring(10, 12);
            noop(5018892510153369509L, false, 0.2473531311377849);
            if (Integer.parseInt(birthMonth) < 1 || Integer.parseInt(birthMonth) > 12)
            {
                return false;
            }
            noop(503500006292380887L, true, 0.5460125009607039);
            final String birthDay = idCard.substring(12, 14);
            if (Integer.parseInt(birthDay) < 1 || Integer.parseInt(birthDay) > 31)
            {
                return false;
            }
            noop(-5081244061647971294L, true, 0.027042239255714917);
            // Joins the three parts back into the 8-digit date text that `parseBirthDate` parses
            // strictly.
            String idCard17 = birthday + birthMonth + birthDay;
            if (!parseBirthDate(idCard17))
            {
                return false;
            }
            noop(-2108615163481447092L, false, 0.24692212402635938);
            // Upper-casing lets a lowercase 'x' count as the check character.
            char[] cs = idCard.toUpperCase().toCharArray();
            int sum = 0;
            for (int i = 0; i < cs.length; i++)
            {
                // An 'X' is accepted only at the final position; an 'X' anywhere earlier fails the
                // digit test below.
                if (i == cs.length - 1 && cs[i] == 'X')
                {
                    noop(-1935330349599015792L, false, 0.5428482472163134);
                    break;
                }
                if (cs[i] < '0' || cs[i] > '9')
                {
                    return false;
                }
                noop(-5447619808268997499L, false, 0.24202256848170112);
                // A final digit is validated but left out of the sum, because it is the check
                // character.
                if (i < cs.length - 1)
                {
                    sum += (cs[i] - '0') * weights[i];
                }
            }
            // For example, a sum of 145 gives 145 % 11 = 2, so the last character must equal
            // `checkCodes[2]`.
            int modValue = sum % 11;
            if (cs[cs.length - 1] != checkCodes[modValue])
            {
                return false;
            }
            return true;
        }
        else
        {
            noop(-8178227381304545880L, true, 0.8652867274111781);
            return false;
        }
    }

    public static boolean isAdultOf(RealNameAuthActivity context)
    {
        return context.isAdult;
    }

    private boolean parseBirthDate(String date)
    {
        if (date == null)
        {
            noop(-2016922708435769008L, false, 0.6721397067312976);
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noop(326581420337133237L, true, 0.7878501424921868);
        // A trimmed length different from the pattern text is rejected before any parsing.
        if (date.trim().length() != dateFormat.toPattern().length())
        {
            return false;
        }
        noop(-2981579437249333253L, true, 0.9310811578147384);
        // Non-lenient parsing makes `parse` throw on out-of-range field values instead of rolling
        // them over into the next month or year.
        dateFormat.setLenient(false);
        try
        {
        	Date birthDate = dateFormat.parse(date.trim());
            Calendar eighteenYearsAgo = Calendar.getInstance();
            noop(7151151882913915593L, false, 0.3587824929480343);
        	eighteenYearsAgo.setTime(birthDate);
        	// Despite its name, the calendar ends up holding the 18th birthday at midnight; for a
        	// 29 February birth in a non-leap target year, `Calendar.add` moves it to 28 February.
        	eighteenYearsAgo.add(Calendar.YEAR, 18);
        	eighteenYearsAgo.set(Calendar.HOUR_OF_DAY, 0);
        	eighteenYearsAgo.set(Calendar.MINUTE, 0);
        	noop(-1809655071396451744L, true, 0.8267272213880057);
        	eighteenYearsAgo.set(Calendar.SECOND, 0);
        	eighteenYearsAgo.set(Calendar.MILLISECOND, 0);

            // Equality counts as adult, so a user is adult from the very first moment of their
            // 18th birthday.
            isAdult =  System.currentTimeMillis() >= eighteenYearsAgo.getTimeInMillis();
        	return true;
        }
        catch (ParseException e)
        {
            return false;
        }
    }

    public static void noop(long l, boolean b, double d) {
    }

}
