/*
 * Shows a paged list of creditor products and opens a product's detail screen when a row is
 * tapped. The constructor enables load-more and installs a listener whose refresh and load-more
 * both call loadList, while reset puts pageIndex back to zero. loadList asks the product service
 * for the next page; a success replaces or extends items, and a failure rolls the page counter
 * back. Rows open the detail screen only for a logged-in user and send everyone else to login.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.gywj.MyApplication;
import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.module.product.model.CreditorMo;
import com.rd.gywj.module.user.activity.LoginAct;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 债券列表页
 *
 */
public class CreditorListPage extends BaseListFragment<CreditorMo> {

	/**
	 * Number of the last page requested; 0 means none yet, so the next loadList asks for page 1.
	 */
	private int pageIndex = 0;

	@Override
	protected void onBindItem(ItemViewHolder holder, int position, CreditorMo item) {
		// 产品列表项
		holder.setItemLayout(13, R.layout.product_creditor_list_item);
		holder.setOnItemClickListener(new ItemViewHolder.ItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {

				// Every creditor row needs a login here, whatever the item holds, so a guest lands
				// on the login screen instead of the detail.
				if (!MyApplication.getInstance().isLoggedIn()) {
					ActivityUtils.startActivity(LoginAct.class);
				} else {
					Intent intent = new Intent();

					// The tapped position indexes the current items list, so id, uuid and name all
					// come from that row.
					CreditorMo creditor = items.get(position);

					intent.putExtra("id", creditor.getId());
					intent.putExtra("uuid", creditor.getUuid());
					intent.putExtra("name", creditor.getName());

					ActivityUtils.startActivity(BondDetailAct.class, intent);
				}
			}
		});
	}

	public CreditorListPage() {
		loadMoreEnabled.set(true);

		refreshListener.set(new BannerModel() {

			@Override
			public void onLoadMore(final PtrFrameLayout frame) {
				loadList(frame);
			}

			@Override
			public void onReset() {
				pageIndex = 0;
			}

			@Override
			public void onRefresh(PtrFrameLayout frame) {
				loadList(frame);
			}
		});
	}

	public void loadList(final PtrFrameLayout frame) {

		// Bumped before the request so onSuccess can tell a first page from later ones: after
		// onReset a refresh asks page 1 and clears items, and a load-more then asks page 2 and
		// appends.
		pageIndex++;
		ProductService productService = ServiceFactory.create(ProductService.class);

		Call<ListMo<CreditorMo>> call = productService.bondList(pageIndex);

		call.enqueue(new ApiCallback<ListMo<CreditorMo>>(frame) {

			@Override
			public void onSuccess(Call<ListMo<CreditorMo>> call, Response<ListMo<CreditorMo>> response) {

				// When the list is null, items and the loading state stay as they were, but
				// pageIndex keeps its increment.
				if (response.body().getList() != null) {

					if (loadState.isLoading()) {
						loadState.setLoading(false);
					}

					// 刷新
					if (pageIndex == 1) {
						items.clear();
					}

					items.addAll(response.body().getList());

					// 无数据
					if (items.size() <= 0) {
						loadState.setPrompt(R.string.empty_product);
					} else {
						// 设定是否还有更多数据
						response.body().isOver(frame);
					}
				}
			}

			@Override
			public void onFailure(Call<ListMo<CreditorMo>> call, Throwable t) {
				// A failed page is asked for again by the next load.
				pageIndex--;
				super.onFailure(call, t);
			}
		});
	}
}
