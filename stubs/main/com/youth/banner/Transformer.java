/*
 * Stand-in for the banner library's page animations, which no registry serves: each is a class
 * built on the project's BasePageTransformer, handed to Banner.setBannerAnimation.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
    public static final Class<? extends ViewPager.PageTransformer> ZoomOut = ZoomOutTransformer.class;

    /** Pages slide by as the pager scrolls them. */
    public static class DefaultTransformer extends BasePageTransformer {
        @Override
        protected void onTransform(View page, float position) {
        }

        @Override
        protected boolean isTranslationDisabled() {
            return true;
        }

        @Override
        protected boolean isFadeEnabled() {
            return false;
        }
    }

    /** Pages slide by and shrink as they leave the centre. */
    public static class ZoomOutTransformer extends DefaultTransformer {
        @Override
        protected void onTransform(View page, float position) {
            float scale = max(0.85f, 1 - Math.abs(position));
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
