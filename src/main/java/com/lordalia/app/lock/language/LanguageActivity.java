/*
 * Lets the user pick one app language from a fixed list, save it, and move on to the lock screen
 * that matches the stored password mode. The activity builds one list of LangModel items and hands
 * that same list object to LanguageAdapter. Each row's click comes back through clickItem, which
 * leaves at most one item selected and records its index in position. The Done menu item runs
 * enterMain, which checks the selection, stores the language code and the first-language flag, and
 * starts the lock screen, possibly through an interstitial. Back skips saving and goes straight to
 * the lock screen.
 */
package com.lordalia.app.lock.language;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.PreLoadAdManager;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.databinding.ActivityLanguageBinding;
import com.lordalia.app.lock.language.adapter.LanguageAdapter;
import com.lordalia.app.lock.language.adapter.model.LangModel;
import com.lordalia.app.lock.language.interfaces.EventListener;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.switchpassword.SwitchPasswordActivity;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AppCompatActivity implements EventListener {

    private ActivityLanguageBinding binding;
    private LanguageAdapter adapter;
    /**
     * Single backing list, shared by reference with the adapter and every view holder, so
     * selection changes made here are what the rows draw.
     */
    List<LangModel> list = new ArrayList<>();
    /**
     * Index of the last clicked row. It starts at 0, so before any tap isSelected looks at
     * English, which starts unselected, and Done shows the Select First toast.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setupToolbar();
        setupRecyclerView();
        setupAdapter();
        displayNative();

    }

    private void displayNative() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        SingleAdManager.showLanguageNative(new WeakReference<>(this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer,getAdSize(binding.bannerContainer),getString(R.string.All_Banner));
    }

    /**
     * Converts the banner container's width from pixels to dp for an anchored adaptive banner. For
     * example, a 1080 px width at density 2.625 gives 411.4, which the int cast truncates to 411
     * dp. Because this runs from onCreate before any layout pass, getWidth returns 0 there and the
     * screen width is used instead.
     */
    private AdSize getAdSize(FrameLayout frameLayout) {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set on every resume so the shared marker reads SCREEN_OTHER whenever this screen is in
        // front, including after returning from another activity.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_OTHER;
    }

    private void setupToolbar() {
        try {
            setTitle(getString(R.string.choose_your_language));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    private void setupAdapter() {
        adapter = new LanguageAdapter(this, getApplicationContext(), getList());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Appends all 23 languages to the field list and returns that same object. Each call appends
     * the 23 entries again, and it is called once, from setupAdapter.
     */
    private List<LangModel> getList() {
        list.add(new LangModel("English", R.drawable.english, "en-us",false));
        list.add(new LangModel("Afrikaans", R.drawable.afrikan, "af",false));
        list.add(new LangModel("Arabic", R.drawable.arabic, "ar",false));
        list.add(new LangModel("Czech", R.drawable.czech, "cs",false));
        list.add(new LangModel("Danish", R.drawable.danish, "da",false));
        list.add(new LangModel("German", R.drawable.german, "de",false));
        list.add(new LangModel("Spanish", R.drawable.spanish, "es",false));
        list.add(new LangModel("Persian", R.drawable.persian, "fa",false));
        list.add(new LangModel("French", R.drawable.french, "fr",false));
        list.add(new LangModel("Hindi", R.drawable.hindi, "hi",false));
        list.add(new LangModel("Indonesian", R.drawable.indonesian, "in",false));
        list.add(new LangModel("Japanese", R.drawable.japanese, "ja",false));
        list.add(new LangModel("Korean", R.drawable.korean, "ko",false));
        list.add(new LangModel("Malay", R.drawable.malay, "ms",false));
        list.add(new LangModel("Dutch", R.drawable.dutch, "nl",false));
        list.add(new LangModel("Norwegian", R.drawable.norwegian, "no",false));
        list.add(new LangModel("Portuguese", R.drawable.portuguese, "pt",false));
        list.add(new LangModel("Russian", R.drawable.russian, "ru",false));
        list.add(new LangModel("Thai", R.drawable.thai, "th",false));
        list.add(new LangModel("Turkish", R.drawable.turkish, "tr",false));
        list.add(new LangModel("Urdu", R.drawable.urud, "ur",false));
        list.add(new LangModel("Vietnamese", R.drawable.vietnamese, "vi",false));
        list.add(new LangModel("Chinese", R.drawable.chinese, "zh",false));

        return list;
    }

    /**
     * Makes the tapped row the only possible selection: clearTick unselects every other row, then
     * the tapped row is toggled, so tapping a selected row again leaves nothing selected. For
     * example, tapping French sets index 8 to true and position to 8. Tapping it again sets it to
     * false while position stays 8, so Done then shows Select First. The whole list is redrawn
     * because other rows may have changed too.
     */
    @Override
    public void clickItem(List<LangModel> list, int position) {
        clearTick(position);
        LangModel langModel = list.get(position);
        langModel.setSelected(!langModel.isSelected());
        list.set(position, langModel);
        adapter.notifyDataSetChanged();

        this.position = position;
    }

    /**
     * Clears every entry except pos in the field list, which is the same object that clickItem
     * receives.
     */
    private void clearTick(int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (pos != i) {
                LangModel langModel = list.get(i);
                langModel.setSelected(false);
                list.set(i, langModel);
            }
        }
    }

    /**
     * Reports whether the row at position is currently selected, which is true only if the last
     * tap turned a row on. With an empty list it returns false without reading position.
     */
    private boolean isSelected() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(position).isSelected()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Back saves no language; it goes to the lock screen without the toast, the saving or the ad
     * that Done involves.
     */
    @Override
    public void onBackPressed() {
        openLockScreen();
    }

    /**
     * Chooses the lock screen from the stored password mode: Pattern, Password and Pin each map to
     * their own activity, and any other value goes to SwitchPasswordActivity. CLEAR_TASK together
     * with NEW_TASK empties the task, so back from the lock screen cannot return here.
     */
    private void openLockScreen() {
        Intent intent = null;
        if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pattern")) {
            intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Password")) {
            intent = new Intent(getApplicationContext(), PasswordActivity.class);
        } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pin")) {
            intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), SwitchPasswordActivity.class);
        }
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lang_nav, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Done item is handled here. It always consumes the click, even when enterMain
        // refuses for lack of a selection.
        if (item.getItemId() == R.id.lang_done) {
            enterMain();
                Log.i("LANG_ACTIVITY", "Item Menu Click");
            return true;
        }

        return super.onContextItemSelected(item);

    }

    /**
     * Saves the chosen language code and marks the first language choice as made, then builds the
     * same lock screen intent as openLockScreen. When SPLASH_SHOW is false, the intent is handed
     * to PreLoadAdManager along with a weak reference to this activity instead of being started
     * here; otherwise it is started directly. This method does not call finish itself.
     */
    private void enterMain() {

        if (isSelected()) {
            Toast.makeText(getApplicationContext(), "Language Changed", Toast.LENGTH_SHORT).show();
            GlobalMethod.saveLang(getApplicationContext(), list.get(position).getCode());
            GlobalMethod.saveFirstLang(getApplicationContext(), true);
            Intent intent = null;
            if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pattern")) {
                intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
            } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Password")) {
                intent = new Intent(getApplicationContext(), PasswordActivity.class);
            } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pin")) {
                intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), SwitchPasswordActivity.class);
            }
            intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!GlobalConstant.SPLASH_SHOW) {
                PreLoadAdManager.showLanguageInterstitial(new WeakReference<>(this), intent);
            } else {

                startActivity(intent);

            }


        } else {
            Toast.makeText(this, "Select First", Toast.LENGTH_SHORT).show();
        }

    }
}
