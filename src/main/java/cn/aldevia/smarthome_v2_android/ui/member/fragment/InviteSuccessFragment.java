/*
 * Shows an invitation success message, counts down a given number of seconds on screen, then opens
 * the main screen. newInstance stores the tip and the second count as arguments, and initView
 * reads them back and starts an RxJava timer. The timer updates the countdown text on the main
 * thread and, when it completes, asks the component service for the main intent. The timer's
 * Disposable is kept in a field so onDestroyView can stop it.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class InviteSuccessFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them.
     */
    private static String KEY_COUNT_DOWN_SECONDS = "KEY_COUNT_DOWN_SECONDS";
    private static String KEY_TIP = "KEY_TIP";

    @BindView(R2.id.toolbar)
    CustomerToolBar toolBar;
    @BindView(R2.id.tv_invite_success_tip)
    TextView tvInviteSuccessTip;
    @BindView(R2.id.tv_countdown)
    TextView tvCountdown;
    private Disposable disposable;

    /**
     * Use this factory rather than the constructor: initView reads the tip and seconds from the
     * arguments set here.
     */
    public static InviteSuccessFragment newInstance(String tip, int seconds) {
        InviteSuccessFragment fragment = new InviteSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TIP, tip);
        bundle.putInt(KEY_COUNT_DOWN_SECONDS, seconds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_success;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        String tip = getArguments().getString(KEY_TIP);
        final int seconds = getArguments().getInt(KEY_COUNT_DOWN_SECONDS);
        tvInviteSuccessTip.setText(tip);

        // interval emits 0, 1, 2, … starting one second after subscription, and take(seconds + 1)
        // keeps one tick per displayed value. For seconds = 3, ticks 0..3 arrive at 1 s to 4 s,
        // the label shows 3, 2, 1, 0, and then onComplete runs.
        Observable
                .interval(1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel the timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining time counts down from seconds to 0 as the tick index rises.
                        // For seconds = 5 and tick 2, it shows 3.
                        int s = (int) (seconds - aLong);
                        tvCountdown.setText(String.format("%ds后自动返回", s));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Navigation goes through the component service lookup; if no service is
                        // registered, the countdown ends without leaving this screen.
                        IMainActivityService service = ComponentServiceFactory.getInstance().getComponentService(IMainActivityService.class);
                        if (service == null) return;
                        Intent mainIntent = service.createTargetIntent();
                        startActivity(mainIntent);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops further ticks, so onComplete cannot start the main activity after this
        // view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
