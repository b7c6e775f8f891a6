/*
 * Inflates the home layout with data binding, sizes its banner from the screen width, and attaches
 * a HomeViewModel built on the same binding. The binding is kept in a field so that the banner can
 * later be started or stopped when the fragment's visibility hint changes.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.gywj.common.ui.BaseFragment;

public class HomeFragment extends BaseFragment {
    private HomeFragBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.rd.gywj.R.layout.home_frag, container, false);
        // Runs after inflate because it writes to binding.banner, which only exists once the
        // binding is created.
        adjustBannerHeight();
        binding.setViewModel(new HomeViewModel(binding));
        return binding.getRoot();
    }

    private void adjustBannerHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The height is the width divided by 1.6 and truncated, so a display 1080 pixels wide gets
        // a banner 675 pixels tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (metrics.widthPixels / 1.6));
        binding.banner.setLayoutParams(params);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            binding.banner.stopTurning();
        } else {
            binding.banner.startTurning(5000L);
        }
    }
}
