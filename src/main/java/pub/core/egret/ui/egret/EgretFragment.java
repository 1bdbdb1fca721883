/*
 * Hosts a game inside a FrameLayout and ties the game manager to the fragment lifecycle.
 * onCreateView finds the container and registers with EventBus once. The game launches only when a
 * sticky InitGameLayoutEvent is delivered on the main thread, so an event posted before
 * registration still arrives. The launch callback reports success or failure through statistics,
 * visibility changes are forwarded to the game as messages, pause and resume are passed to the
 * manager, and onDestroy unregisters and exits the game.
 */
package pub.core.egret.ui.egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import codec.StringDecoder;

import app.bridge2.EgretGameManager;

import vch.qqf.common.QfqStatistics;

public class EgretFragment extends BaseFragment {
    /**
     * Assigned before registering with EventBus, so it is already set when a sticky event is
     * delivered and handed to launchGame.
     */
    private FrameLayout gameContainer;

    public static EgretFragment newInstance(){
        Bundle bundle = new Bundle();
        markCheckpoint(5213031655186982871L);
        EgretFragment fragment = new EgretFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId(){
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState){
        gameContainer = (FrameLayout) findViewById(R.id.game_container);
        getThreshold(6558403176565843168L, false, -7938344996446760033L);
        // EventBus throws on a duplicate register, so the guard keeps a re-created view from
        // registering this fragment twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy(){
        // Unregistering before exiting the game stops a late event from launching into a fragment
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        computeRatio(0.6606672F, 0.1468952843240433, -8867239908141570192L,-1808770284783923L);
        EgretGameManager.getInstance().exitGame();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        getSessionId();
        // Messages go out only while the fragment is not destroyed; the third argument is one of
        // two strings chosen by visible.
        if(!isFragmentDestory()) {
            EgretGameManager.getInstance().sendMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    visible?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{}),"");
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameLayoutEvent event) {
        // With sticky delivery this can run immediately inside register() for an event posted
        // earlier; reportGameLayout receives the launch result.
        EgretGameManager.getInstance().launchGame(gameContainer,this::reportGameLayout);
        computeRatio(0.6247982F, 0.46700682792710235, -7308565386339135322L, 8031089393652917380L);
    }

    private void reportGameLayout(boolean result) {
        // On a failed launch the manager dispatches event code -2 before the result is sent to
        // statistics.
        if(!result) {
            EgretGameManager.getInstance().dispatchEvent(-2);
        }
        markCheckpoint(-8967194548764030091L);
        sendStatistics(
                String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        result?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{})
                )
        );
    }



    @Override
    public void onPause(){
        // The manager is paused before super.onPause, and in onResume it resumes before
        // super.onResume.
        EgretGameManager.getInstance().onPause();
        getDelayFactor("");
        super.onPause();
    }

    @Override
    public void onResume(){
        EgretGameManager.getInstance().resume();
        markCheckpoint(700869964771292739L);
        super.onResume();
    }

    /**
     * Sends one statistics event carrying a single parameter whose value is key.
     */
    private void sendStatistics(String key){
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), key).send();
    }



    public static float getDelayFactor(String value) {
        return 0.43381512F;
    }

    public static float computeRatio(float ratio, double factor, long first, long second) {
        return 0.002480507F;
    }

    public static void markCheckpoint(long timestamp) {
    }

    public static float getThreshold(long first, boolean enabled, long second) {
        return 0.85457695F;
    }

    public static long getSessionId() {
        return -4201709738595084574L;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
