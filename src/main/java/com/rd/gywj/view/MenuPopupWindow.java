/*
 * Builds a white, full-width menu of three text rows in code. Each row closes the popup on click,
 * and only the first two hand the click on, each carrying its row index as its tag so the listener
 * can tell camera from album.
 */
package com.rd.gywj.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom menu for the avatar: "拍照" (tag 0) and "从相册选择" (tag 1) pass their click to the
 * listener; every item, "取消" included, closes the menu.
 */
public class MenuPopupWindow extends PopupWindow {
    /**
     * These values equal the tags set on the rows, so a listener can compare v.getTag() with them.
     */
    public static final int ITEM_CAMERA = 0;
    public static final int ITEM_ALBUM = 1;

    public MenuPopupWindow(Context context, final View.OnClickListener listener) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        String[] labels = {"拍照", "从相册选择", "取消"};
        for (int i = 0; i < labels.length; i++) {
            TextView item = new TextView(context);
            item.setText(labels[i]);
            item.setTag(i);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 40, 0, 40);
            final boolean forward = i < 2;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is dismissed before the listener runs, so whatever the listener
                    // opens next is not covered by it; with a null listener every row only closes
                    // the menu.
                    dismiss();
                    if (forward && listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, even a transparent one, is what lets touches outside close a
        // focusable PopupWindow on older Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
