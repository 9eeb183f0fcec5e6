/*
 * No instance state is saved, so the expansion returns to its el_expanded value when the view is
 * recreated, unlike the library, which saves and restores it.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout, not served): a
 * FrameLayout whose height is its content's height times the expansion (0 = collapsed and gone,
 * 1 = fully shown), animated between the two. The XML attributes el_expanded and el_duration are
 * read by name when the layout sets them.
 */
public class ExpandableLayout extends FrameLayout {

    /** The values passed to OnExpansionUpdateListener. */
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        /** fraction runs from 0 (collapsed) to 1 (expanded); state is one of {@link State}. */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private static final int DEFAULT_DURATION = 300;

    private int duration = DEFAULT_DURATION;
    private float expansion;
    private int state;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("el_duration".equals(attrs.getAttributeName(i))) {
                    duration = attrs.getAttributeIntValue(i, DEFAULT_DURATION);
                } else if ("el_expanded".equals(attrs.getAttributeName(i))) {
                    expansion = attrs.getAttributeBooleanValue(i, false) ? 1 : 0;
                }
            }
        }
        state = expansion == 0 ? State.COLLAPSED : State.EXPANDED;
        setVisibility(expansion == 0 ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is scaled; the library also offers horizontal orientation, which scales
        // the width, and a parallax offset of the children, neither of which is handled here.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1 : 0;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        final int direction = expand ? State.EXPANDING : State.COLLAPSING;
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // Overshooting interpolators pass 1 on the way; only the end counts as done.
            setExpansion(value, a.getAnimatedFraction() < 1f ? direction : -1);
        });
        state = direction;
        setVisibility(VISIBLE);
        animator.start();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void setExpansion(float value) {
        setExpansion(value, -1);
    }

    /** stateDuring: the state while moving, or -1 to take it from the value. */
    private void setExpansion(float value, int stateDuring) {
        if (stateDuring >= 0) {
            state = stateDuring;
        } else if (value <= 0) {
            state = State.COLLAPSED;
        } else if (value >= 1) {
            state = State.EXPANDED;
        } else {
            state = value > expansion ? State.EXPANDING : State.COLLAPSING;
        }
        expansion = Math.max(0, value);
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }
}
