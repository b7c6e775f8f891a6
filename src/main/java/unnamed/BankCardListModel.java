/*
 * Shows the user's bank cards as a bound list and styles each card's background by bank code.
 * loadBankCards replaces the list from the server, reports it to the caller's callback and records
 * in bankCardState whether any card exists. A tapped item opens the add-bank screen when there are
 * no cards. When cards exist, it shows a confirm dialog and then starts an unbind through the
 * payment controller with that card's number.
 */
package unnamed;

import android.content.DialogInterface;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.activity.AddBankAct;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.network.api.BankService;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.DialogUtils;
import com.rd.gywj.utils.ResultCallback;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardListModel extends BaseListFragment<BankCardMo> {
    /**
     * null while no card is known and "1" once at least one has loaded; item taps branch on it.
     */
    public ObservableField<String> bankCardState = new ObservableField<>();
    private ResultCallback<List<BankCardMo>> resultCallback;
    private boolean editable;

    public BankCardListModel(boolean editable, ResultCallback<List<BankCardMo>> callback) {
        this.editable = editable;
        this.resultCallback = callback;
        // The whole card list comes from a single call, so paging is switched off.
        loadMoreEnabled.set(false);
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, int position, BankCardMo item) {
        //这是银行卡列表
        holder.setItemLayout(13, R.layout.account_bank_card_list_item)
                .setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Also true before loadBankCards has answered, so an early tap opens the
                        // add-bank screen.
                        if (bankCardState.get() == null) {
                            ActivityUtils.startActivity(AddBankAct.class);
                        } else {
                            DialogUtils.showConfirmDialog(ActivityUtils.getCurrentActivity(),
                                    "是否要解绑银行卡?",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            HashMap<String, Object> params = new HashMap<>();
                                            // The click's position picks the card, and its card
                                            // number is sent for unbinding.
                                            params.put("bankNo", items.get(position).getCardNumber());
                                            params.put("ifweb", 1);
                                            RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_UN_BIND_MODIFY, params, null);
                                        }
                                    }, new DialogInterface.OnClickListener() {//点击取消
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    });
                        }
                    }
                });

    }

    public void loadBankCards() {
        ServiceFactory.create(BankService.class).bankList().enqueue(
                new ApiCallback<List<BankCardMo>>() {
                    @Override
                    public void onSuccess(Call<List<BankCardMo>> call, Response<List<BankCardMo>> response) {
                        items.clear();
                        items.addAll(response.body());
                        // The caller gets the same list with result code 0 before the empty state
                        // is settled.
                        resultCallback.onResult(0, response.body());
                        // An empty answer shows the empty-card prompt and clears the state, so a
                        // tap then leads to adding a card.
                        if (response.body().size() < 1) {
                            loadState.setPrompt(R.string.empty_bank_card);
                            bankCardState.set(null);
                        } else {
                            bankCardState.set("1");
                        }
                    }
                }
        );
    }

    @BindingAdapter(value = {"bankCardBg"})
    public static void setBankCardBg(View view, String bankCode) {
        int[] colors;
        // Only the exact, case-sensitive code "ABC" gets the first gradient; every other code gets
        // the second.
        if (bankCode.equals("ABC")) {
            colors = new int[]{0xff1bad8b, 0xff0997b1};
        } else {
            colors = new int[]{0xffe15962, 0xffe14d79};
        }
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        //设置圆角半径
        bg.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 0, 0});
        view.setBackgroundDrawable(bg);
    }

    /**
     * Wraps a normal drawable so that pressed, selected or focused states show a translucent grey
     * with the same top-rounded shape.
     */
    private static StateListDrawable buildStateDrawable(GradientDrawable normalDrawable) {
        // States are matched in the order they are added and the first match wins, so the
        // empty-state default must stay last.
        StateListDrawable stateDrawable = new StateListDrawable();

        GradientDrawable pressedDrawable = new GradientDrawable();
        //设置圆角半径
        pressedDrawable.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 0, 0});
        // An alpha of 0xa0 leaves the grey partly transparent over what lies beneath.
        pressedDrawable.setColor(0xa0d0d0d0);

        //press
        stateDrawable.addState(new int[]{android.R.attr.state_pressed,
                android.R.attr.state_window_focused}, pressedDrawable);
        //pressed
        stateDrawable.addState(new int[]{android.R.attr.state_pressed,
                -android.R.attr.state_focused}, pressedDrawable);
        //focused
        stateDrawable.addState(new int[]{android.R.attr.state_selected,},
                pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_focused,},
                pressedDrawable);
        //default
        stateDrawable.addState(new int[]{}, normalDrawable);

        return stateDrawable;
    }
}
