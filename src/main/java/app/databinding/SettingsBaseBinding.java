package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * All fields are final and set once in the constructor, so these views stay fixed for the life of
 * the binding.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  public final LinearLayout aboutButton;

  public final LinearLayout moreAppsButton;

  public final LinearLayout policyButton;

  public final LinearLayout rateButton;

  public final LinearLayout shareButton;

  public final LinearLayout thirdPartyLicenseButton;

  public final TextInputEditText feedbackMessageInput;

  public final TextInputEditText feedbackTitleInput;

  public final FloatingActionButton sendFab;

  public final TextView resetTutorialLabel;

  public final TextView appVersionText;

  public final SwitchMaterial themeSwitch;

  public final View toolbar;

  /**
   * Views arrive strictly by position, so SettingsBinding must pass them in exactly this order.
   * Swapping two views of the same type still compiles but binds the wrong view.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aboutButton,
      LinearLayout feedbackButton, LinearLayout moreAppsButton, LinearLayout policyButton,
      LinearLayout rateButton, LinearLayout shareButton, LinearLayout thirdPartyLicenseButton, CardView cardView,
      TextInputEditText feedbackMessageInput, TextInputEditText feedbackTitleInput,
      FloatingActionButton sendFab, TextView resetTutorialLabel, TextView settingsLabel,
      TextView supportLabel, TextView themeDescLabel, TextView themeTitleLabel,
      CardView themeLayout, SwitchMaterial themeSwitch, TextView textView2, View toolbar,
      TextView appVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.moreAppsButton = moreAppsButton;
    this.policyButton = policyButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.thirdPartyLicenseButton = thirdPartyLicenseButton;
    // feedbackMessageInput comes before feedbackTitleInput in the parameter list. SettingsBinding
    // passes slot 14 and then slot 13 to match.
    this.feedbackMessageInput = feedbackMessageInput;
    this.feedbackTitleInput = feedbackTitleInput;
    this.sendFab = sendFab;
    this.resetTutorialLabel = resetTutorialLabel;
    this.themeSwitch = themeSwitch;
    this.toolbar = toolbar;
    this.appVersionText = appVersionText;
  }

}
