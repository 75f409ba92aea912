/*
 * Holds final references to the settings screen's action rows, feedback inputs, send button,
 * reset-tutorial label, app version text, theme switch and toolbar. The subclass passes every
 * mapped view through the long constructor, which stores thirteen of them as fields that callers
 * read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  public final LinearLayout btnAbout;

  public final LinearLayout btnMoreApps;

  public final LinearLayout btnPolicy;

  public final LinearLayout btnRate;

  public final LinearLayout btnShare;

  public final LinearLayout btnThirdPartyLicense;

  public final TextInputEditText etFeedbackMsg;

  public final TextInputEditText etFeedbackTitle;

  public final FloatingActionButton fabSend;

  public final TextView labelResetTutorial;

  public final TextView txtAppversion;

  public final SwitchMaterial switchChangeTheme;

  public final View toolbar;

  /**
   * Parameters are positional and many share a type. A caller that swaps two LinearLayouts or two
   * TextInputEditTexts still compiles but wires the wrong view to a field, so the subclass
   * argument order must match this list exactly.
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
    this.btnAbout = aboutButton;
    this.btnMoreApps = moreAppsButton;
    this.btnPolicy = policyButton;
    this.btnRate = rateButton;
    this.btnShare = shareButton;
    this.btnThirdPartyLicense = thirdPartyLicenseButton;
    // The message and title inputs are adjacent parameters with the message first, so the subclass
    // passes slot 14 before slot 13.
    this.etFeedbackMsg = feedbackMessageInput;
    this.etFeedbackTitle = feedbackTitleInput;
    this.fabSend = sendFab;
    this.labelResetTutorial = resetTutorialLabel;
    this.switchChangeTheme = themeSwitch;
    this.toolbar = toolbar;
    this.txtAppversion = appVersionText;
  }

}
