package com.rd.gywj.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.gywj.R;

import unnamed.CommonViewPagerBinding;

/**
 * Titled pages (common_view_pager): a tab strip over a ViewPager, used by the list screens and the
 * products tab. The strip is hidden for a single page. Pages that start screens for a result
 * through this fragment get reloaded when the screen returns a result other than RESULT_CANCELED
 * (RESULT_OK, or 6 from the bond transfer form).
 */
public class PagerFragment extends BaseFragment {
    private String[] titles;
    private Fragment[] pages;

    public PagerFragment setPages(String[] titles, Fragment... pages) {
        this.titles = titles;
        this.pages = pages;
        return this;
    }

    /** Shows this pager as the whole content of activity. */
    public PagerFragment showIn(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, this).commit();
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final CommonViewPagerBinding binding = CommonViewPagerBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(inflater.getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewPager.setCurrentItem(position);
                }
            });
            binding.tabStrip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        binding.tabStrip.setVisibility(titles.length > 1 ? View.VISIBLE : View.GONE);
        ViewPager.SimpleOnPageChangeListener marker = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.tabStrip.getChildCount(); i++) {
                    ((TextView) binding.tabStrip.getChildAt(i)).setTextColor(getResources().getColor(
                            i == position ? R.color.app_color_principal : R.color.text_black));
                }
            }
        };
        binding.viewPager.addOnPageChangeListener(marker);
        marker.onPageSelected(0);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_CANCELED) refreshPages();
    }

    /** Loads the shown list pages again from their first page. */
    public void refreshPages() {
        for (Fragment page : pages) {
            if (page instanceof BaseListFragment && page.isAdded()) {
                ((BaseListFragment<?>) page).refresh();
            }
        }
    }
}
