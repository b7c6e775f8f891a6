/*
 * Drives a bind-bank-card screen. It fetches the list of banks that can be bound plus a session
 * id, and it keeps a bank picker and a province/city picker. The typed card number, the chosen
 * bank and the chosen city are gathered into one BindBnakMo, which is posted at the end. The area
 * picker is built at once from the cached province list when one exists, and is rebuilt when the
 * server reports a newer area version. Card-number recognition, a bank pick and an area pick each
 * end in updateSubmitState, which turns canSubmit on only when all three parts are present.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.AreaVersionMo;
import com.rd.gywj.module.account.model.BindBnakMo;
import com.rd.gywj.module.account.model.InitialAddBankMo;
import com.rd.gywj.module.account.model.ProvinceListMo;
import com.rd.gywj.network.api.BankService;
import com.rd.gywj.network.api.ExtraService;
import com.rd.gywj.network.entity.AreaMo;
import com.rd.gywj.network.entity.ProvinceMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.BankNoUtils;
import com.rd.gywj.utils.DateUtils;
import com.rd.gywj.utils.TextWatcherUtils;
import com.rd.gywj.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AddBankViewModel {
    /**
     * Set from the toAddBank answer; the bank picker's selection indexes into its available bank
     * list.
     */
    public final ObservableField<InitialAddBankMo> bankInfo = new ObservableField<>();
    public final ObservableField<Boolean> canSubmit = new ObservableField<>(false);
    /**
     * The request body that is filled in step by step and sent by submitBank: session id, card
     * number, bank id and province/city codes all land here.
     */
    private BindBnakMo bindBank;
    private AccountBankCardBindActBinding binding;
    private InputMethodManager inputMethodManager;
    private Context context;
    public OptionPicker bankPicker;
    public OptionPicker areaPicker;

    public AddBankViewModel(final AccountBankCardBindActBinding binding) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        bindBank = new BindBnakMo();
        loadAddBankInfo();
        // Each card number the watcher recognizes is formatted and stored through
        // onBankCardRecognized, which also rechecks canSubmit.
        TextWatcherUtils.bindBankNoWatcher(binding.bankNoView, new TextWatcherUtils.TextRecognizedListener() {
            @Override
            public void onRecognized(String s) {
                onBankCardRecognized(s);
            }
        });
        initBankPicker();
    }

    public void onBankPickerClick(View view) {
        bankPicker.show();
        // The keyboard is hidden so it does not cover the picker just shown.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void onAreaPickerClick(View view) {
        if (areaPicker != null) {
            areaPicker.show();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            // No province list has arrived yet, so this tap only starts the version check; the
            // picker can appear on a later tap once setupAreaPicker has run.
            loadAreaVersion();
        }
    }

    private void initBankPicker() {
        // The server version check starts before the cached list is used below, so a newer list
        // can replace the cached one when it arrives.
        loadAreaVersion();
        bankPicker = new OptionPicker<>(context);
        bankPicker.setTitle(context.getString(R.string.dialog_bindbank));
        bankPicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // options1 indexes the same available bank list that loadAddBankInfo passed to
                // setPicker.
                binding.bankNameView.setText(bankInfo.get().getAvailableBankList().get(options1)
                        .getPickerViewText());
                bindBank.setBankId(bankInfo.get().getAvailableBankList().get(options1).getId());
                updateSubmitState();
            }
        });
        // Null when nothing is cached; setupAreaPicker then returns early and areaPicker stays
        // null until loadAreaList succeeds.
        setupAreaPicker(CacheManager.getInstance().get(ProvinceListMo.class));
    }

    private void setupAreaPicker(final ProvinceListMo provinceList) {
        if (provinceList == null) {
            return;
        }
        // Reused on a later call, so a refreshed list replaces the options of the same picker.
        if (areaPicker == null) {
            areaPicker = new OptionPicker<>(context);
        }
        areaPicker.setPicker(provinceList.getProvince(), provinceList.getCityList(), true);
        areaPicker.setCyclic(false, false, false);
        areaPicker.setTitle(context.getString(R.string.dialog_area));
        areaPicker.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                ProvinceMo provinceMo = provinceList.getProvince().get(options1);
                // City lists run parallel to provinces: options2 indexes the city list stored at
                // the chosen province's position.
                AreaMo areaMo = provinceList.getCityList().get(options1).get(options2);
                bindBank.setProvinceName(provinceMo.getPickerViewText());
                bindBank.setCityName(areaMo.getPickerViewText());
                bindBank.setProvince(provinceMo.getAreaCode());
                bindBank.setCity(areaMo.getAreaCode());
                // Province and city names are shown joined with no separator; the area codes set
                // above are what get sent.
                binding.areaView.setText(bindBank.getProvinceName() + bindBank.getCityName());
                updateSubmitState();
            }
        });
    }

    public void onBankCardRecognized(String bankNo) {
        String formatBankNo = TextWatcherUtils.formatBankNo(bankNo);
        bindBank.setBank_no(formatBankNo);
        updateSubmitState();
    }

    public void onSubmitClick(View view) {
        submitBank();
    }

    public boolean hasBankId() {
        return !TextUtils.isEmpty(bindBank.getBankId());
    }

    public void updateSubmitState() {
        // All three are needed: a card number, a bank picked from the list and a city picked from
        // the area picker.
        if (TextUtils.isEmpty(bindBank.getBank_no()) || !hasBankId() || TextUtils.isEmpty(bindBank.getCity())) {
            canSubmit.set(false);
        } else {
            canSubmit.set(true);
        }
        // ObservableField.set may skip notifying when the stored value is unchanged; this forces
        // bound views to refresh anyway.
        canSubmit.notifyChange();
    }

    private void loadAreaVersion() {
        ServiceFactory.create(ExtraService.class).arealistVersion()
                .enqueue(new ApiCallback<AreaVersionMo>() {
                    @Override
                    public void onSuccess(Call<AreaVersionMo> call, Response<AreaVersionMo> response) {
                        AreaVersionMo cache = CacheManager.getInstance().get(AreaVersionMo.class);
                        // The list is fetched only when no version is cached or the server number
                        // is higher; for example, cached 3 and server 4 loads it, while server 3
                        // keeps the cache.
                        if (cache == null || response.body().getVersion() > cache.getVersion()) {
                            loadAreaList(response.body());
                        }
                    }
                });
    }

    private void loadAreaList(final AreaVersionMo areaVersion) {
        // The list is fetched from the base URL joined by a slash to the path that the version
        // answer names.
        ServiceFactory.create(ExtraService.class).area(DateUtils.getBaseUrl() + "/" + areaVersion.getJson())
                .enqueue(new ApiCallback<ProvinceListMo>() {
                    @Override
                    public void onSuccess(Call<ProvinceListMo> call, Response<ProvinceListMo> response) {
                        CacheManager.getInstance().put(ProvinceListMo.class, response.body());
                        // The version is cached only together with its list, so a failed list
                        // fetch keeps the old version and the next check tries again.
                        CacheManager.getInstance().put(AreaVersionMo.class, areaVersion);
                        setupAreaPicker(response.body());
                    }
                });
    }

    private void loadAddBankInfo() {
        Call<InitialAddBankMo> call = ServiceFactory.create(BankService.class).toAddBank();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<InitialAddBankMo>() {
            @Override
            public void onSuccess(Call<InitialAddBankMo> call, Response<InitialAddBankMo> response) {
                // The session id from this answer travels with the later addBank post.
                bindBank.setSession_id(response.body().getSessionId());
                bankInfo.set(response.body());
                bankPicker.setPicker(bankInfo.get().getAvailableBankList());
                bankPicker.setCyclic(false);
            }
        });
    }

    private void submitBank() {
        String status = BankNoUtils.validate(bindBank.getBank_no());
        // validate returns the string "true" when the number passes, and otherwise returns the
        // message that is shown.
        if (!status.equals("true")) {
            ToastUtils.show(status);
            return;
        }
        Call<String> submit = ServiceFactory.create(BankService.class).addBank(bindBank);
        CallHelper.track(submit);
        submit.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                ToastUtils.show(ActivityUtils.getCurrentActivity().getString(R.string.submit_success));
                ActivityUtils.getCurrentActivity().finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Refetching gives bindBank a fresh session id and reloads the bank list before
                // the next try.
                loadAddBankInfo();
                super.onFailure(call, throwable);
            }
        });
    }

}
