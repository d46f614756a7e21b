package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    protected static final float max(float a, float b) {
        return a < b ? b : a;
    }

    @Override
    public void transformPage(View page, float position) {

        // The reset runs first so that onTransform can override any property it sets, and
        // afterTransform sees the result.
        applyBaseTransform(page, position);
        onTransform(page, position);
        afterTransform(page, position);
    }

    protected abstract void onTransform(View page, float position);

    protected boolean isFadeEnabled() {
        return true;
    }

    protected boolean isTranslationDisabled() {
        return false;
    }


    /**
     * Reset the given <code>page</code> and apply the base translation and fade.
     *
     * @param page     Apply the transformation to this page
     * @param position Position of page relative to the current position of the pager.
     */

    protected void applyBaseTransform(View page, float position) {

        final float width = page.getWidth();
        //清除View的动画效果
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        // Cancels the pager's own horizontal scroll so pages stay in place. With width 400 and
        // position 0.5, translationX is -200.
        page.setTranslationX(isTranslationDisabled() ? 0 : -width * position);

        if (isFadeEnabled()) {
            // Pages one full width or more from centre are hidden. Those in between stay fully
            // opaque.
            page.setAlpha(position <= -1 || position >= 1
                    ? 0
                    : 1);
        } else {
            page.setAlpha(1);
        }
    }


    protected void afterTransform(View page, float position) //由子类实现
    {

    }
}
