package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The app's binding adapters, called by the binding classes.
 */
public class ViewBindingAdapters {
    private static final Map<PtrFrameLayout, Pull> pulls = new WeakHashMap<>();

    public static void setColoredText(TextView view, Integer color, CharSequence text) {
        if (color != null) {
            view.setTextColor(color);
        }
        setText(view, text);
    }

    /** No image loading library: the view shows the placeholder. */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /** A label without text is hidden. */
    public static void setLabelText(TextView view, CharSequence text) {
        setText(view, text);
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Hands the frame's pulls to the model: a pull calls onReset then onRefresh; when the end of
     * the RecyclerView in the frame's content is visible (after a scroll or a layout) it calls
     * onLoadMore while load more is enabled, once until the page answers. A null model disables
     * the pull.
     */
    public static void setRefreshState(PtrClassicFrameLayout frame, BannerModel model) {
        pull(frame).model = model;
    }

    /** Turns loading more at the end of the list on or off (ultra-ptr has no load-more mode); a page has answered. */
    public static void setLoadMoreEnabled(PtrFrameLayout frame, boolean enabled) {
        Pull pull = pull(frame);
        pull.loadMore = enabled;
        pull.asking = false;
    }

    /** A page that failed has answered too: the end of the frame's list may ask again. */
    public static void setAnswered(PtrFrameLayout frame) {
        Pull pull = pulls.get(frame);
        if (pull != null) {
            pull.asking = false;
        }
    }

    private static Pull pull(PtrFrameLayout frame) {
        Pull pull = pulls.get(frame);
        if (pull == null) {
            pull = new Pull(frame);
            pulls.put(frame, pull);
        }
        return pull;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Kept per frame; holds no reference to the frame, so the weak map can drop it. */
    private static class Pull extends PtrDefaultHandler {
        BannerModel model;
        boolean loadMore = true;
        /** More was asked for and the page has not answered yet. */
        boolean asking;

        Pull(PtrFrameLayout frame) {
            frame.setPtrHandler(this);
            RecyclerView list = findList(frame.getContentView());
            if (list != null) {
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        if (loadMore && !asking && model != null && view.getChildCount() > 0 && !view.canScrollVertically(1)) {
                            asking = true;
                            View frame = view;
                            while (!(frame instanceof PtrFrameLayout)) {
                                frame = (View) frame.getParent();
                            }
                            model.onLoadMore((PtrFrameLayout) frame);
                        }
                    }
                });
            }
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return model != null && super.checkCanDoRefresh(frame, content, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            model.onReset();
            model.onRefresh(frame);
        }
    }
}
