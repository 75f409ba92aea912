/*
 * Holds final references to the image picker layout's chooser button, colour palette card, two
 * image views and list. The subclass maps these views from the inflated hierarchy and passes them
 * in. The fields are set once in the constructor and callers read them directly; no binding logic
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ImagePickerBaseBinding extends ViewDataBinding {

  public final MaterialButton btnImgChooser;

  public final CardView lytColorPalette;

  public final ImageView imgDummy;

  public final ImageView imgPhoto;

  public final RecyclerView recyclerView;

  public ImagePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton chooseImageButton, CardView cardView2, ImageView dummyImage,
      ImageView photoImage, CardView colorPaletteCard, RecyclerView colorPaletteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgChooser = chooseImageButton;
    this.lytColorPalette = colorPaletteCard;
    this.imgDummy = dummyImage;
    this.imgPhoto = photoImage;
    this.recyclerView = colorPaletteList;
  }

}
