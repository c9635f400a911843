/*
 * Holds typed references to the views of the activity_icon_maker layout: collapsing toolbar,
 * toolbar, a LinearLayout, an AndroidSVG SVGImageView, a name edit field, a
 * MaterialButtonToggleGroup, a color-choice LinearLayout and an image view. The root is a
 * CoordinatorLayout. inflate creates the tree and passes it to bind. bind searches for the eight
 * views by id in a fixed order and throws a NullPointerException naming the first one absent,
 * prefixed by a stringDecrypt result. When all eight are found, they go to the private
 * constructor.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caverock.androidsvg.SVGImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.media.vip.R;

public final class ActivityIconMakerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final SVGImageView img;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final MaterialButtonToggleGroup colorGroup;

  @NonNull
  public final LinearLayout chooseColor;

  @NonNull
  public final AppCompatImageView imageColor;

  /**
   * Private: bind is the only caller and has already ensured every view is non-null.
   */
  private ActivityIconMakerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linear, @NonNull SVGImageView img,
      @NonNull TextInputEditText nameEdit, @NonNull MaterialButtonToggleGroup colorGroup,
      @NonNull LinearLayout chooseColor, @NonNull AppCompatImageView imageColor) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.img = img;
    this.nameEdit = nameEdit;
    this.colorGroup = colorGroup;
    this.chooseColor = chooseColor;
    this.imageColor = imageColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by addView. A null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMakerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break leaves it on the missing view. For example, if
    // the tree has ctl, toolbar, linear and img but no name_edit, the exception names name_edit
    // and the three remaining views are never searched.
    missingId: {
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.img;
      // SVGImageView comes from the AndroidSVG library. Like every lookup, it is cast to the
      // declared type by the generic return, so a view of another type under this id throws
      // ClassCastException.
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.color_group;
      MaterialButtonToggleGroup colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.choose_color;
      LinearLayout chooseColor = ViewBindings.findChildViewById(rootView, id);
      if (chooseColor == null) {
        break missingId;
      }

      id = R.id.image_color;
      AppCompatImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if the root is of another type.
      return new ActivityIconMakerBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, img, nameEdit, colorGroup, chooseColor, imageColor);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 112).concat(missingId));
  }

  /**
   * Each pair of input characters becomes one byte from two table lookups (high nibble, low
   * nibble). The bytes are then XOR-chained and decoded as a String. Exceptions are printed and
   * produce an empty string rather than propagating.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The key byte is key2 XOR 0x2a; bind's 112 gives 112 ^ 42 = 90.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      // Each byte is mixed with the key and the previous already-transformed byte, so the loop
      // must go forward.
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
