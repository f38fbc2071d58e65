/*
 * Base dialog that pins its window to the bottom of the screen with a chosen width and height. The
 * constructors only record the sizes and apply the bottom style. Both setContentView overrides
 * copy those sizes onto the window right after the content is set, so subclasses must set content
 * through them for the sizes to take effect. A SelectOptionListener can be stored in a
 * package-visible field for subclasses to use.
 */
package com.jalvifen.clock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvifen.clock.R;

/**
 * 屏幕底部显示Dialog
 *
 */
public abstract class DialogBottom extends Dialog {

    protected Context mContext;

    /**
     * 控制Dialog的大小
     */
    int mWidth = WindowManager.LayoutParams.MATCH_PARENT;
    /**
     * 控制Dialog的大小
     */
    int mHeight = 0;
    /**
     * Passed as a height, this lets the window size itself to its content.
     */
    public static final int WRAP_CONTENT = WindowManager.LayoutParams.WRAP_CONTENT;

    SelectOptionListener listener;

    /**
     * 选择框监听
     */
    public interface SelectOptionListener {
        // 包含点击项的index
        void onSelect(int anIndex, String anOptionStr);
    }

    /**
     * 构造方法,高度自适应
     *
     * @param aContext
     */
    public DialogBottom(Context aContext) {
        // Height follows the content, while width keeps its MATCH_PARENT default.
        this(WRAP_CONTENT, aContext);
    }

    /**
     * 指定高度
     *
     * @param aHeight
     * @param aContext
     */
    public DialogBottom(int aHeight, Context aContext) {
        super(aContext, R.style.MyDialogStyleBottom);
        mContext = aContext;
        mHeight = aHeight;
    }

    /**
     * 指定高度宽度
     *
     * @param aHeight
     * @param aWidth
     * @param aContext
     */
    public DialogBottom(int aHeight, int aWidth, Context aContext) {
        super(aContext, R.style.MyDialogStyleBottom);
        mContext = aContext;
        mHeight = aHeight;
        mWidth = aWidth;
    }

    @Override
    public void setContentView(View aView) {
        super.setContentView(aView);
        // Runs after super so the window attributes are applied once content exists. Calling it
        // before setting content would leave the sizes unused.
        setWindow();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setWindow();
    }

    /**
     * Copies mWidth and mHeight into the window's layout params; they are pixels or the -1 (full) and -2 (wrap) flags.
     */
    private void setWindow() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();

        // For example, MATCH_PARENT here spans the full screen width, while a positive value from
        // dip2px is an exact pixel width.
        params.width = mWidth;

        params.height = mHeight;

        params.gravity = Gravity.BOTTOM;

        // The edited params take effect only once they are pushed back to the window.
        win.setAttributes(params);
    }

    /**
     * 设置选择监听
     *
     * @param aListener
     */
    public void setSelectOptionListener(SelectOptionListener aListener) {
        listener = aListener;
    }
}
