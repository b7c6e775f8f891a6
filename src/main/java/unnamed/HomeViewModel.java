/*
 * Fills the home page with products from the first page of the invest list. The constructor
 * records how many views the content layout holds, hooks a pull refresh on the banner model and
 * starts the first load. Each successful load sets the featured product and calls showCards, which
 * removes the earlier cards past the recorded count and inflates one card per other product.
 * Clicks on the featured product and on each card go through openProduct, which sends the user
 * either to login or to the product detail.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.gywj.MyApplication;
import com.rd.gywj.module.product.activity.FinancingDetailAct;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.module.user.activity.LoginAct;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.utils.ActivityUtils;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home page: the recommended product (the first one not sold out) and a card for each other
 * product of the first page. A pull reloads them.
 */
public class HomeViewModel {

    public final ObservableField<BannerModel> banner = new ObservableField<>();
    public final ObservableField<FinancingMo> financing = new ObservableField<>();

    private HomeFragBinding binding;
    // Views of home_frag before the cards
    private int baseCount;

    public HomeViewModel(HomeFragBinding binding) {
        this.binding = binding;
        // Read before any card is added, so showCards can tell the layout's own views apart from
        // cards.
        baseCount = binding.contentLayout.getChildCount();
        banner.set(new BannerModel() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadProducts(frame);
            }
        });
        // The first load has no refresh frame to pass.
        loadProducts(null);
    }

    public void loadProducts(PtrFrameLayout frame) {
        ServiceFactory.create(ProductService.class).investList(1).enqueue(new ApiCallback<ListMo<FinancingMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<FinancingMo>> call, Response<ListMo<FinancingMo>> response) {
                List<FinancingMo> list = response.body().getList();
                // An empty or missing list leaves the previous product and cards as they are.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // If every product is sold out, the first one stays featured. Example: [A sold
                // out, B, C] makes B featured.
                FinancingMo top = list.get(0);
                for (FinancingMo mo : list) {
                    if (!mo.isSoldOut()) {
                        top = mo;
                        break;
                    }
                }
                financing.set(top);
                showCards(list, top);
            }
        });
    }

    /** Cards alternate between the two home layouts. */
    private void showCards(List<FinancingMo> list, FinancingMo top) {
        int count = binding.contentLayout.getChildCount();
        // Removing the old cards first makes a reload replace them instead of adding a second set.
        if (count > baseCount) {
            binding.contentLayout.removeViews(baseCount, count - baseCount);
        }
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        int i = 0;
        for (final FinancingMo mo : list) {
            // Compared by reference, so only the featured object itself is skipped.
            if (mo == top) {
                continue;
            }
            FinancingHolder holder = new FinancingHolder();
            holder.financing.set(mo);
            View.OnClickListener buy = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProduct(mo);
                }
            };
            // i counts only the cards shown, so the two layouts alternate among them. Example:
            // with B featured in [A, B, C, D], A gets the first layout, C the second and D the
            // first.
            if (i++ % 2 == 0) {
                HomeInvestOneBinding card = HomeInvestOneBinding.inflate(inflater, binding.contentLayout, true);
                card.setViewModel(holder);
                // The binding leaves the rate view to the code that makes the card.
                card.perText.setText(mo.getApr());
                card.buyButton.setOnClickListener(buy);
            } else {
                HomeInvestTwoBinding card = HomeInvestTwoBinding.inflate(inflater, binding.contentLayout, true);
                card.setViewModel(holder);
                card.buyButton.setOnClickListener(buy);
            }
        }
    }

    public void onBuyClick(View view) {
        openProduct(financing.get());
    }

    /** As in the product list: login first where the product asks for it. */
    private void openProduct(FinancingMo mo) {
        // A product that needs login sends a logged-out user to the login screen only; the detail
        // is not opened here afterwards.
        if (mo.isLogonRequired() && !MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(LoginAct.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("uuid", mo.getUuid());
            intent.putExtra("name", mo.getName());
            ActivityUtils.startActivity(FinancingDetailAct.class, intent);
        }
    }
}
