/*
 * Shows the guide pages as a dimmed overlay over the activity's content, with holes at the
 * highlighted views, and moves to the next page on a tap. It removes the overlay after the last
 * page. Unlike NewbieGuide, which plays a page's exit animation before it takes that page's
 * overlay away, this stub never reads the exit animation set on GuidePage, so leaving a page or
 * removing the guide takes the overlay off at once.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): shows the guide pages
 * one after another as a dimmed overlay over the activity's content, with holes at the
 * highlighted views and the page's layout on top. A tap on one of the page's click ids (or
 * anywhere, if the page allows it) moves to the next page; after the last page the guide is
 * removed. A label is shown once unless alwaysShow is set (remembered in SharedPreferences).
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";
    private static final int BACKGROUND = 0xB2000000;

    private final Builder builder;
    private FrameLayout parent;
    private GuideLayout current;
    private int index = -1;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Activity activity = builder.activity;
        if (showing || activity == null || activity.isFinishing()) {
            return;
        }
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final int shownCount = prefs.getInt(builder.label, 0);
        if (!builder.alwaysShow && shownCount >= 1) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            return;
        }
        parent = (FrameLayout) content;
        showing = true;
        // Posted so the highlighted views are laid out before their places are read.
        parent.post(new Runnable() {
            @Override
            public void run() {
                if (!showing) {
                    return;
                }
                showPage(0);
                if (builder.onGuideChangedListener != null) {
                    builder.onGuideChangedListener.onShowed(Controller.this);
                }
                prefs.edit().putInt(builder.label, shownCount + 1).apply();
            }
        });
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.guidePages.size()) {
            throw new IllegalArgumentException("The Guide page position is out of range. current:" + position
                    + ", range: [ 0, " + builder.guidePages.size() + " )");
        }
        if (!showing || parent == null) {
            return;
        }
        detachCurrent();
        index = position;
        GuidePage page = builder.guidePages.get(position);
        current = new GuideLayout(parent.getContext(), page);
        parent.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            current.startAnimation(page.getEnterAnimation());
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(position);
        }
    }

    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        detachCurrent();
        parent = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void next() {
        if (index < builder.guidePages.size() - 1) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    private void detachCurrent() {
        if (current != null) {
            current.clearAnimation();
            ViewGroup owner = (ViewGroup) current.getParent();
            if (owner != null) {
                owner.removeView(current);
            }
            current = null;
        }
    }

    /** The overlay of one page. */
    private final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GuideLayout.this.page.isEverywhereCancelable()) {
                        next();
                    }
                }
            });
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                for (int id : page.getClickToDismissIds()) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                next();
                            }
                        });
                    }
                }
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(BACKGROUND);
            float round = 10 * getResources().getDisplayMetrics().density;
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(),
                                Math.max(rect.width(), rect.height()) / 2, clearPaint);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, round, round, clearPaint);
                        break;
                    default:
                        canvas.drawRect(rect, clearPaint);
                        break;
                }
            }
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }
    }
}
