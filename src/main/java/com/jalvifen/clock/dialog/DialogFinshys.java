/*
 * Bottom dialog that inflates dialog_finshys in its constructor and sends clicks from four text
 * views through one onClick. Tapping yisi or container posts Constant.YISI or Constant.CON on the
 * default EventBus for subscribers elsewhere, and the dialog stays open. Tapping txfinsh stores
 * FIRST_OPEN as false through SharedPreferencesUtil and then dismisses. Tapping txfinsh2 only
 * dismisses. The static factories build a 240 dp high instance and attach a SelectOptionListener.
 */
package com.jalvifen.clock.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvifen.clock.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 选项Dialog.
 *
 */
public class DialogFinshys extends DialogBottom implements View.OnClickListener {
    TextView txfinsh;
    TextView txfinsh2;
    TextView container;
    TextView yisi;

    public DialogFinshys(Context context) {
        // Uses the same WRAP_CONTENT default as DialogBottom, so the height follows the layout.
        this(WRAP_CONTENT, context);
    }

    /**
     * 指定高度
     *
     * @param aHeight 自定义高度
     * @param context
     */
    public DialogFinshys(int aHeight, Context context) {
        super(aHeight, context);
        // init runs after super has stored the sizes, so the setContentView inside it can apply
        // them.
        init(mContext);
    }

    /**
     * 指定高度宽度
     *
     * @param aHeight
     * @param aWidth
     * @param context
     */
    public DialogFinshys(int aHeight, int aWidth, Context context) {
        super(aHeight, aWidth, context);
        init(mContext);
    }

    protected void init(Context context) {
        // This goes through DialogBottom's override, which also applies the width, the height and
        // the bottom gravity.
        setContentView(R.layout.dialog_finshys);
        txfinsh = findViewById(R.id.txfinsh);
        txfinsh2 = findViewById(R.id.txfinsh2);
        container = findViewById(R.id.container);
        yisi = findViewById(R.id.yisi);

        txfinsh.setOnClickListener(this);
        txfinsh2.setOnClickListener(this);
        container.setOnClickListener(this);
        yisi.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建高度为240dp的Dialog
     *
     * @param aContext
     * @param aListener
     * @return
     */
    public static DialogFinshys get240BottomCheckOptionsDialog(
            Context aContext, SelectOptionListener aListener) {
        // The value from dip2px is used directly as the window height in pixels.
        DialogFinshys dialog = new DialogFinshys(DisplayUtil.dip2px(aContext, 240.0F), aContext);
        dialog.setSelectOptionListener(aListener);
        return dialog;
    }

    /**
     * 创建高度为240dp的Dialog，选项参数不使用
     *
     * @param aContext
     * @param aOptions
     * @param aListener
     * @return
     */
    public static DialogFinshys get240BottomCheckOptionsDialog(
            Context aContext, String[] aOptions, SelectOptionListener aListener) {
        return get240BottomCheckOptionsDialog(aContext, aListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yisi:
                // Posting a plain String reaches every subscriber that accepts String events. The
                // dialog stays open.
                EventBus.getDefault().post(Constant.YISI);
                break;
            case R.id.container:
                EventBus.getDefault().post(Constant.CON);
                break;
            case R.id.txfinsh:
                // The flag is written to the welcomePage file before dismissing, so a later
                // getBoolean on FIRST_OPEN returns false.
                SharedPreferencesUtil.putBoolean(this.getContext(), SharedPreferencesUtil.FIRST_OPEN, false);
                this.dismiss();
                break;
            case R.id.txfinsh2:
                // Dismisses without touching preferences, so the first-open flag keeps its current
                // value.
                this.dismiss();
                break;
        }
    }

}
