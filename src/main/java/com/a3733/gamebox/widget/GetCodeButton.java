/*
 * A button that requests a verification code and then counts down. init builds a single reactive
 * chain: a throttled click runs the caller's function, and each Boolean that function emits
 * disables the button and starts a one-second interval for the given number of seconds, with the
 * text updated on the main thread. When the value reaches zero the button is enabled again and
 * shows either the default text or a voice-code prompt, depending on enableVoiceCode. reset and
 * setCountOver re-subscribe the stored chain, so init must be called before either of them.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import app.gamebox.home.CountdownFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetCodeButton extends AppCompatButton {

    /**
     * Holds the single live subscription; disposing it stops both the countdown and click
     * handling, because clicks are the source of the chain.
     */
    public Disposable countdown;
    public boolean sendVoiceCode;
    public boolean countOver;
    public boolean enableVoiceCode;
    public boolean endSend;
    public Observable<Long> countdownObservable;
    public Consumer<Long> countdownConsumer;
    public String defaultText = "获取验证码";

    public GetCodeButton(Context context) {
        super(context);
    }

    public GetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void dispose() {
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
    }

    /**
     * Clicks are throttled to one per second, so a double tap calls the function only once.
     */
    public void init(final int seconds, Function<Object, ObservableSource<Boolean>> function) {
        setText(defaultText);

        Observable<Object> observable = RxView.clicks(this)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread());

        // Any emitted Boolean starts a countdown, whether true or false, because apply never
        // checks the value.
        countdownObservable = observable
                .flatMap(function)
                .flatMap(new Function<Boolean, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Boolean o) throws Exception {
                        RxView.enabled(GetCodeButton.this).accept(false);
                        RxTextView.text(GetCodeButton.this).accept("重新发送(" + seconds + "秒)");
                        // take(seconds) limits the countdown to that many ticks, and each tick is
                        // converted into the value the consumer receives by CountdownFunction.
                        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(seconds)
                                .map(new CountdownFunction(seconds));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        countdownConsumer = new Consumer<Long>() {
            @Override
            public void accept(Long secondsLeft) throws Exception {

                // endSend becomes true only when the received value is 0.
                endSend = secondsLeft == 0;

                if (secondsLeft == 0) {
                    RxView.enabled(GetCodeButton.this).accept(true);

                    Consumer<? super CharSequence> consumer = RxTextView.text(GetCodeButton.this);
                    // When voice codes are enabled, the finished countdown shows a voice prompt
                    // and sets countOver instead of restoring the default text.
                    if (enableVoiceCode) {
                        consumer.accept("收不到验证码？");
                        countOver = true;
                    } else {
                        consumer.accept(defaultText);
                        countOver = false;
                    }

                } else {
                    RxTextView.text(GetCodeButton.this).accept("重新发送(" + secondsLeft + "秒)");
                }
            }
        };


        // The subscription is kept so that dispose, reset and setCountOver can tear it down and
        // re-create it.
        countdown = countdownObservable.subscribe(countdownConsumer);
    }

    public boolean isCountOver() {
        return countOver;
    }

    public boolean isEndSend() {
        return endSend;
    }

    public boolean isSendVoiceCode() {
        return sendVoiceCode;
    }

    /**
     * This stops any running countdown and re-enables the button; it requires a prior init,
     * otherwise countdownObservable is null.
     */
    public void reset() {
        dispose();
        setEnabled(true);
        setText(defaultText);
        // Re-subscribing is needed because dispose also stopped click handling.
        countdown = countdownObservable.subscribe(countdownConsumer);
    }

    public void setCountOver(boolean countOver) {
        this.countOver = countOver;
        // Passing true stops any countdown, shows the voice prompt and re-arms clicks; passing
        // false only stores the flag.
        if (countOver) {
            dispose();
            setEnabled(true);
            setText("收不到验证码？");
            countdown = countdownObservable.subscribe(countdownConsumer);
        }
    }

    public void setEnableVoiceCode(boolean enableVoiceCode) {
        this.enableVoiceCode = enableVoiceCode;
        // Turning voice codes off also clears countOver, so the two flags cannot both be set.
        if (!enableVoiceCode) countOver = false;
    }

    public void setSendVoiceCode(boolean sendVoiceCode) {
        this.sendVoiceCode = sendVoiceCode;
    }
}
