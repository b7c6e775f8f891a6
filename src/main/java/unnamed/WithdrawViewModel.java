/*
 * Backs a withdrawal screen: it tracks the typed amount and lets the user pick a bank card. For
 * the bank route it also collects bank type, province, city and branch through cascading pickers,
 * then passes the request to RDPayment's pay controller. The constructor creates the pickers and
 * calls loadCashInfo, whose response fills rechargeInfo, the cards, the bank types and the
 * provinces. Choosing a province loads its cities and choosing a city loads its branches. The
 * chosen codes live in fields that clearFields empties from the branch upward whenever a higher
 * level changes, and cashRequest is both the outgoing request and the value of selectedCard.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.BankAreaMo;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.module.account.model.BankCityMo;
import com.rd.gywj.module.account.model.BankProvinceMo;
import com.rd.gywj.module.account.model.BankTypeMo;
import com.rd.gywj.module.account.model.RechargeMo;
import com.rd.gywj.module.account.model.ToCashMo;
import com.rd.gywj.network.api.PayService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawViewModel {
    /**
     * True while the amount input holds text, and set back to false when the input is emptied.
     */
    public final ObservableBoolean hasInput = new ObservableBoolean(false);
    public final ObservableField<RechargeMo> rechargeInfo = new ObservableField<>();
    public final ObservableField<ToCashMo> selectedCard = new ObservableField<>();

    private ArrayList<BankCardMo> bankCards = new ArrayList<>();
    /**
     * Created by the init picker methods called from the constructor, and given their entries as
     * data arrives.
     */
    public OptionPicker bankTypePicker;
    public OptionPicker provincePicker;
    public OptionPicker cityPicker;
    public OptionPicker areaPicker;
    /**
     * True for an amount above 200000 or after the bank route is chosen; it makes onWithdrawClick
     * require the bank fields and sets routFlag to Y.
     */
    public final ObservableField<Boolean> overLimit = new ObservableField<>();
    /**
     * Lists behind the pickers: a picker's option1 is an index into the list last given to it.
     * cities and areas stay null until loadCities and loadAreas succeed.
     */
    private ArrayList<BankTypeMo> bankTypes;
    private List<BankProvinceMo> provinces;
    private List<BankCityMo> cities;
    private List<BankAreaMo> areas;
    /**
     * A code that is null or empty means that level is not chosen; clearFields sets these codes to
     * empty strings.
     */
    private String provinceCode;
    private String amount;
    private String cityCode;
    private String bankTypeCode;
    private String bankNo;

    /**
     * 1== 5万以下 3== 5万-20万 5== 超过20万
     */
    public ObservableField<Integer> amountLevel = new ObservableField<>();
    /**
     * selectBankCard puts this same object into selectedCard, so the card fields and the money set
     * at withdraw time share one instance.
     */
    public ToCashMo cashRequest = new ToCashMo();
    private AccountWithdrawActBinding binding;
    private Context context;
    private InputMethodManager inputMethodManager;
    /**
     * Inflated with its password layout hidden; its root's context is used to build
     * bankCardPicker.
     */
    private DialogPwdBinding dialogBinding;
    private OptionPicker bankCardPicker;

    private Dialog dialog;

    /**
     * loadCashInfo only enqueues the request; its callback, which fills bankTypePicker and
     * provincePicker, runs after the init calls below have created them.
     */
    public WithdrawViewModel(AccountWithdrawActBinding binding) {
        overLimit.set(false);
        amountLevel.set(0);
        this.binding = binding;
        context = binding.getRoot().getContext();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        dialogBinding = DataBindingUtil.inflate(((LayoutInflater) binding.getRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)),R.layout.dialog_pwd,null,false);
        dialogBinding.passwordLayout.setVisibility(View.GONE);

        bankCardPicker = new OptionPicker<>(dialogBinding.getRoot().getContext());
        bankCardPicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // option1 indexes bankCards, which loadCashInfo sets to the same list it gives
                // this picker.
                selectBankCard(bankCards.get(option1));
            }
        });

        loadCashInfo();
        initBankTypePicker();
        initProvincePicker();
        initCityPicker();
        initAreaPicker();
    }

    public void onAmountChanged(Editable s) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            amount = s.toString();
            //先处理0开头输进去的内容
            Pattern pattern = Pattern.compile("^0[0-9]");
            Matcher matcher = pattern.matcher(amount);
            boolean zeroFlag = matcher.find();
            if (zeroFlag) {
                String money = "" + FormatUtils.parseAmount(amount);
                binding.amountInput.setText(money);
                binding.amountInput.setSelection(money.length());
            } else {
                if (!hasInput.get()) {
                    hasInput.set(true);
                }
                if (FormatUtils.toDouble(amount) > 20 * 10000) {//超出20万走银行
                    overLimit.set(true);
                } else {
                    overLimit.set(false);
                }

                // Worked cases: 30000 and 50000 give 1, 100000 gives 3, 200000 gives 3 with
                // overLimit false, and 250000 gives 5 with overLimit true. An amount of 0 matches
                // no branch and keeps the previous level.
                if (FormatUtils.toDouble(amount) > 0 && FormatUtils.toDouble(amount) <= 5 * 10000) {
                    amountLevel.set(1);
                } else if (FormatUtils.toDouble(amount) > 5 * 10000 && FormatUtils.toDouble(amount) <= 20 * 10000) {
                    amountLevel.set(3);
                } else if (FormatUtils.toDouble(amount) > 20 * 10000) {
                    amountLevel.set(5);
                }
                // An amount above the available balance is replaced by getUseMoney. rechargeInfo
                // stays null until loadCashInfo succeeds, and until then no amount is capped.
                if (rechargeInfo.get() != null && FormatUtils.toDouble(amount) > FormatUtils.toDouble(rechargeInfo.get().getUseMoney())) {
                    binding.amountInput.setText(rechargeInfo.get().getUseMoney());
                }
            }

        } else {
            // Clearing the input resets hasInput and the amount.
            if (hasInput.get()) hasInput.set(false);
            amount = null;
        }
    }

    public void onBankCardClick(View view) {
        // The picker opens only once a card is selected, which first happens when loadCashInfo
        // succeeds.
        if (selectedCard.get() != null) {
            bankCardPicker.show();
        }
    }

    public void onWithdrawClick(View view) {
        // Partial text such as "." counts as 0, as in onAmountChanged.
        if (FormatUtils.parseAmount(amount) > Double.valueOf(rechargeInfo.get().getUseMoney())) {
            ToastUtils.show(context.getString(R.string.withdraw_money_hint));
        } else {
            // On the bank route the four selections are checked in cascade order and only the
            // first missing one is reported; the normal route needs none of them.
            if (overLimit.get()) {
                if (TextUtils.isEmpty(bankTypeCode)) {
                    ToastUtils.show(context.getString(R.string.withdraw_bank_type_hint));
                    return;
                }
                if (TextUtils.isEmpty(provinceCode)) {
                    ToastUtils.show(context.getString(R.string.withdraw_bank_province_hint));
                    return;
                }
                if (TextUtils.isEmpty(cityCode)) {
                    ToastUtils.show(context.getString(R.string.withdraw_bank_city_hint));
                    return;
                }
                if (TextUtils.isEmpty(bankNo)) {
                    ToastUtils.show(context.getString(R.string.withdraw_bank_address_hint));
                    return;
                }

            }
            // The typed string is stored as it is; the card fields were already put on cashRequest
            // by selectBankCard.
            cashRequest.setMoney(amount);

            submitPayment();
        }
    }

    public void loadCashInfo() {
        Call<RechargeMo> call = ServiceFactory.create(PayService.class).toCash();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<RechargeMo>() {
            @Override
            public void onSuccess(Call<RechargeMo> call, Response<RechargeMo> response) {
                RechargeMo mo = response.body();
                // The session id is refreshed on every load, including the reload after a payment.
                cashRequest.setSessionId(mo.getSessionId());
                // Only an unset card is replaced by the first card in the list, so a later reload
                // keeps the user's choice.
                if (selectedCard.get() == null) {
                    selectBankCard(mo.getBankCardList().get(0));
                }
                rechargeInfo.set(mo);
                bankCards = mo.getBankCardList();
                bankCardPicker.setPicker(bankCards);
                bankCardPicker.setCyclic(false);
                bankTypes = mo.getBankTypeList();
                provinces = mo.getProvinceList();
                ArrayList<String> bankTypeStrings = new ArrayList<>();
                for (BankTypeMo typeMo : bankTypes) {
                    bankTypeStrings.add(typeMo.getBankTypeName());
                }
                ArrayList<String> provincesString = new ArrayList<>();
                for (BankProvinceMo provinceMo : provinces) {
                    provincesString.add(provinceMo.getProvName());
                }
                bankTypePicker.setPicker(bankTypeStrings);
                bankTypePicker.setCyclic(false);
                provincePicker.setPicker(provincesString);
                provincePicker.setCyclic(false);
            }

            @Override
            public void onFailure(Call<RechargeMo> call, Throwable t) {
                // A failed load closes the current activity before the default failure handling
                // runs.
                ActivityUtils.finishActivity(ActivityUtils.getCurrentActivity());
                super.onFailure(call, t);
            }
        });
    }

    private void submitPayment() {
        try {
            // Starts from the fields of cashRequest and adds the values chosen on this screen.
            HashMap<String, Object> params = PaymentParamsBuilder.from(cashRequest).toMap();
            params.put("ifweb", 1);
            params.put("bank", selectedCard.get().getBankName());
            // A cleared branch is stored as an empty string, so it is left out here rather than
            // sent empty.
            if (!TextUtils.isEmpty(bankNo))
                params.put("branchNo", bankNo);
            // The flag follows overLimit: Y for the bank route and N for the normal route.
            if (overLimit.get()) {
                params.put("routFlag", "Y");
            } else {
                params.put("routFlag", "N");
            }
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_WITHDRAW, params, new PayCallBack() {
                @Override
                public void callBack(boolean result) {
                    // The result flag is not checked: whether or not the payment succeeded, the
                    // withdrawal info is loaded again.
                    loadCashInfo();
                }
            });
        } catch (PaymentParamException e) {
            // A parameter error is only logged; no payment starts and nothing is shown to the
            // user.
            e.printStackTrace();
        }
    }

    public void selectBankCard(BankCardMo cardMo) {
        cashRequest.setBank_no(cardMo.getCardNumber());
        cashRequest.setBankName(cardMo.getBankName());
        cashRequest.setLogoPicUrl(cardMo.getLogoPicUrl());
        // After the first call selectedCard already holds cashRequest, and setting the same
        // instance does not notify, so notifyChange forces bound views to refresh.
        selectedCard.set(cashRequest);
        selectedCard.notifyChange();
    }

    private void initAreaPicker() {
        areaPicker = new OptionPicker<>(context);
        areaPicker.setTitle(context.getString(R.string.dialog_bind_city));
        areaPicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // option1 indexes areas, the list from the latest loadAreas; the branch name is
                // shown and its number is kept as bankNo.
                binding.bankAddressText.setText(areas.get(option1).getBankName());
                bankNo = areas.get(option1).getBankNo();
            }
        });
    }

    public void onAreaClick(View view) {
        // The checks run in cascade order, so only the first missing level is reported; the
        // keyboard is hidden once the picker is shown.
        if (TextUtils.isEmpty(bankTypeCode)) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_type_hint));
        } else if (TextUtils.isEmpty(provinceCode)) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_province_hint));
        } else if (TextUtils.isEmpty(cityCode)) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_city_hint));
        } else if (areas == null || areas.size() == 0) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_address_error));
        } else {
            areaPicker.show();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initCityPicker() {
        cityPicker = new OptionPicker<>(context);
        cityPicker.setTitle(context.getString(R.string.dialog_bind_city));
        cityPicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                binding.cityText.setText(cities.get(option1).getCityName());
                // loadAreas uses the bankTypeCode current at this moment; clearFields(1) then
                // empties only the branch, so the new cityCode is kept.
                loadAreas(cities.get(option1).getCityCode());
                cityCode = cities.get(option1).getCityCode();
                clearFields(1);
            }
        });
    }

    private void loadAreas(String cityId) {
        // Branches are asked for by this city and the currently selected bank type; areas and the
        // picker entries change only on success.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("city_code", cityId);
        params.put("bank_type", bankTypeCode);
        Call<ListMo<BankAreaMo>> call = ServiceFactory.create(PayService.class)
                .getBankListByCityAndBankType(params);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<ListMo<BankAreaMo>>() {
            @Override
            public void onSuccess(Call<ListMo<BankAreaMo>> call, Response<ListMo<BankAreaMo>> response) {
                areas = response.body().getList();

                ArrayList<String> areaStrings = new ArrayList<>();
                for (BankAreaMo areaMo : areas) {
                    areaStrings.add(areaMo.getBankName());
                }
                areaPicker.setPicker(areaStrings);
                areaPicker.setCyclic(false);
            }
        });
    }

    public void onCityClick(View view) {
        if (TextUtils.isEmpty(bankTypeCode)) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_type_hint));
        } else if (TextUtils.isEmpty(provinceCode)) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_province_hint));
        } else if (cities == null || cities.size() == 0) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_city_error));
        } else {
            cityPicker.show();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initProvincePicker() {
        provincePicker = new OptionPicker<>(context);
        provincePicker.setTitle(context.getString(R.string.dialog_bind_province));
        provincePicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                binding.provinceText.setText(provinces.get(option1).getProvName());
                // provinceCode is set before clearFields(2), which empties city and branch but not
                // province, so the new code is kept.
                provinceCode = provinces.get(option1).getProvCode();
                loadCities(provinces.get(option1).getProvCode());
                clearFields(2);
            }
        });
    }

    private void loadCities(String provinceId) {
        Call<ListMo<BankCityMo>> call = ServiceFactory.create(PayService.class).getCityList(provinceId);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<ListMo<BankCityMo>>() {
            @Override
            public void onSuccess(Call<ListMo<BankCityMo>> call, Response<ListMo<BankCityMo>> response) {
                // cities is replaced only on success; until then cityPicker keeps the previous
                // province's entries.
                cities = response.body().getList();

                ArrayList<String> cityStrings = new ArrayList<>();
                for (BankCityMo cityMo : cities) {
                    cityStrings.add(cityMo.getCityName());
                }
                cityPicker.setPicker(cityStrings);
                cityPicker.setCyclic(false);
            }
        });
    }

    public void onProvinceClick(View view) {
        // Provinces come from loadCashInfo, so only the bank type has to be chosen before this
        // picker opens.
        if (TextUtils.isEmpty(bankTypeCode)) {
            ToastUtils.show(context.getString(R.string.withdraw_bank_type_hint));
        } else {
            provincePicker.show();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initBankTypePicker() {
        bankTypePicker = new OptionPicker<>(context);
        bankTypePicker.setTitle(context.getString(R.string.dialog_bindbank));
        bankTypePicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                binding.bankTypeText.setText(bankTypes.get(option1).getBankTypeName());
                bankTypeCode = bankTypes.get(option1).getBankTypeCode();
                // clearFields(3) empties province, city and branch but keeps the bank type just
                // stored.
                clearFields(3);
            }
        });
    }

    public void onBankTypeClick(View view) {
        // This picker has no preconditions; it gets its entries only when loadCashInfo succeeds.
        bankTypePicker.show();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public void onRouteFlagYes(View view) {
        // With no amount the radio buttons fall back to the normal route, and overLimit is left
        // unchanged.
        if (TextUtils.isEmpty(amount)) {
            binding.normalRouteButton.setChecked(true);
            binding.bankRouteButton.setChecked(false);
        } else {
            binding.normalRouteButton.setChecked(false);
            binding.bankRouteButton.setChecked(true);
            // Switching to the bank route wipes all four selections, bank type included, so each
            // must be picked again.
            overLimit.set(true);
            clearFields(4);
        }
    }

    public void onRouteFlagNo(View view) {
        // As in onAmountChanged, only an amount above 200000 is refused for the normal route.
        if (TextUtils.isEmpty(amount) || FormatUtils.parseAmount(amount) > 200000) {
            // With no amount this also lands on the bank route, but with no toast and no change to
            // overLimit. With 250000 the toast is shown, while 150000 switches to the normal
            // route.
            binding.normalRouteButton.setChecked(false);
            binding.bankRouteButton.setChecked(true);
            if (!TextUtils.isEmpty(amount) && FormatUtils.parseAmount(amount) > 200000) {
                ToastUtils.show(context.getString(R.string.withdraw_limit_error));
            }
        } else {
            overLimit.set(false);
            binding.normalRouteButton.setChecked(true);
            binding.bankRouteButton.setChecked(false);
        }
    }

    /**
     * 清除输入框
     *
     * @param type 1 银行地址 2 城市 3 省 4 银行类型
     */
    private void clearFields(int type) {
        // Levels are cumulative: a type clears its own level and every lower one, so 2 empties
        // city and branch. The emptied codes then count as unchosen in every TextUtils.isEmpty
        // check.
        if (type >= 1) {
            binding.bankAddressText.setText("");
            bankNo = "";
        }
        if (type >= 2) {
            binding.cityText.setText("");
            cityCode = "";
        }
        if (type >= 3) {
            binding.provinceText.setText("");
            provinceCode = "";
        }
        if (type >= 4) {
            binding.bankTypeText.setText("");
            bankTypeCode = "";
        }
    }
}
