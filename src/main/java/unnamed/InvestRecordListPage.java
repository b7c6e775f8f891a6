/*
 * Lists the investment records of one product, using either the investment-project or the bond
 * record endpoint. The constructor stores the product's id, uuid, the record mode and the column
 * titles, turns load-more off, and installs a listener whose refresh runs loadList and whose reset
 * zeroes pageIndex. loadList advances the page, picks the endpoint by mode, and on success
 * replaces or extends items.
 */
package unnamed;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.product.model.InvestRecordMo;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 投资详情-投资记录
 *
 */
public class InvestRecordListPage extends BaseListFragment<InvestRecordMo> {

	private int pageIndex = 0;

	/**
	 * Sent to both record endpoints as the product identifier.
	 */
	private String bondId;

	/**
	 * Passed on only by the bond endpoint; the investment-project endpoint ignores it.
	 */
	private String bondUuid;

	private boolean investMode;//true ： 渲染"投资项目"的记录 false ：渲染"债券"的记录

	@Override
	protected void onBindItem(ItemViewHolder holder, int position, InvestRecordMo item) {
		// 投资记录列表项
		holder.setItemLayout(18, R.layout.product_invest_record_list_item);
	}

	/**
	 * titles become the inherited columns, which the base list presumably uses as the table
	 * header.
	 */
	public InvestRecordListPage(String id, String uuid, boolean mode, String[] titles) {

		bondId = id;
		bondUuid = uuid;
		investMode = mode;
		columns = titles;

		// With load-more off, the list grows only through refresh, so it normally shows a single
		// page.
		loadMoreEnabled.set(false);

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

		pageIndex++;
		ProductService productService = ServiceFactory.create(ProductService.class);

		// investMode true calls investRecordList with id and page; false calls bondRecordList,
		// which also needs the uuid.
		Call<ListMo<InvestRecordMo>> call = investMode ? productService.investRecordList(bondId, pageIndex) :
				productService.bondRecordList(bondId, bondUuid, pageIndex);

		call.enqueue(new ApiCallback<ListMo<InvestRecordMo>>(frame) {

			@Override
			public void onSuccess(Call<ListMo<InvestRecordMo>> call, Response<ListMo<InvestRecordMo>> response) {

				if (response.body().getList() != null) {

					if (loadState.isLoading()) {
						loadState.setLoading(false);
					}

					// 刷新
					if (pageIndex == 1) {
						items.clear();
					}

					// Unlike the product lists, an empty result shows no prompt; the list just
					// stays empty.
					items.addAll(response.body().getList());

					// 设定是否还有更多数据
					response.body().isOver(frame);
				}
			}

			@Override
			public void onFailure(Call<ListMo<InvestRecordMo>> call, Throwable t) {
				// A failed page is asked for again by the next load.
				pageIndex--;
				super.onFailure(call, t);
			}
		});
	}
}
