/*
 * Binds the main activity layout, a LinearLayout root that contains a drawer with its header and
 * item list, a toolbar, a content area and a banner ad container with its ad view. Both inflate
 * overloads load the layout and pass its root to bind. bind checks each view by id in sequence and
 * builds the binding only when all are present, which gives callers typed, non-null fields for
 * every view. activityRootLayout points back at the root itself.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.obtato.application.R;
import in.co.obtato.feelcom.mainframe.drawer.FCDrawerActivityContent;

public final class FcMainActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own FCDrawerActivityContent class. The view with id activityContent must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FCDrawerActivityContent activityContent;

  @NonNull
  public final LinearLayout activityContentLL;

  /**
   * Same object as rootView, offered as a public field because rootView is otherwise reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout activityRootLayout;

  /**
   * Both adView and bannerAdContainer are required by bind, so a layout without either of them
   * cannot be bound.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView drawerHeaderImage;

  @NonNull
  public final FrameLayout drawerHeaderView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The view with this id must be a CircleImageView from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView drawerProfileImage;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final TextView drawerSubtitleView;

  @NonNull
  public final LinearLayout drawerTitleParent;

  @NonNull
  public final TextView drawerTitleView;

  @NonNull
  public final TextView drawerUsernameView;

  @NonNull
  public final Toolbar toolBar;

  private FcMainActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FCDrawerActivityContent activityContent,
      @NonNull LinearLayout activityContentLL, @NonNull LinearLayout activityRootLayout,
      @NonNull AdView adView, @NonNull LinearLayout bannerAdContainer,
      @NonNull FrameLayout container, @NonNull ImageView drawerHeaderImage,
      @NonNull FrameLayout drawerHeaderView, @NonNull DrawerLayout drawerLayout,
      @NonNull CircleImageView drawerProfileImage, @NonNull RecyclerView drawerRecyclerView,
      @NonNull TextView drawerSubtitleView, @NonNull LinearLayout drawerTitleParent,
      @NonNull TextView drawerTitleView, @NonNull TextView drawerUsernameView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.activityContentLL = activityContentLL;
    this.activityRootLayout = activityRootLayout;
    this.adView = adView;
    this.bannerAdContainer = bannerAdContainer;
    this.container = container;
    this.drawerHeaderImage = drawerHeaderImage;
    this.drawerHeaderView = drawerHeaderView;
    this.drawerLayout = drawerLayout;
    this.drawerProfileImage = drawerProfileImage;
    this.drawerRecyclerView = drawerRecyclerView;
    this.drawerSubtitleView = drawerSubtitleView;
    this.drawerTitleParent = drawerTitleParent;
    this.drawerTitleView = drawerTitleView;
    this.drawerUsernameView = drawerUsernameView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to parent below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fc_main_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcMainActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break the thrown message names exactly the view
    // that failed. Views after it are not looked up.
    missingId: {
      id = R.id.activityContent;
      FCDrawerActivityContent activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.activityContentLL;
      LinearLayout activityContentLL = ViewBindings.findChildViewById(rootView, id);
      if (activityContentLL == null) {
        break missingId;
      }

      // Taken from the root directly with no id, so id still holds activityContentLL here. A root
      // that is not a LinearLayout fails with ClassCastException rather than the missing-id error.
      LinearLayout activityRootLayout = (LinearLayout) rootView;

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_header_image;
      ImageView drawerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.drawer_header_view;
      FrameLayout drawerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderView == null) {
        break missingId;
      }

      // The DrawerLayout is looked up under the root rather than used as the root, so it must sit
      // inside the root LinearLayout.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_profile_image;
      CircleImageView drawerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileImage == null) {
        break missingId;
      }

      id = R.id.drawer_recycler_view;
      RecyclerView drawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_subtitle_view;
      TextView drawerSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (drawerSubtitleView == null) {
        break missingId;
      }

      id = R.id.drawer_title_parent;
      LinearLayout drawerTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitleParent == null) {
        break missingId;
      }

      id = R.id.drawer_title_view;
      TextView drawerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitleView == null) {
        break missingId;
      }

      id = R.id.drawer_username_view;
      TextView drawerUsernameView = ViewBindings.findChildViewById(rootView, id);
      if (drawerUsernameView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the layout must use
      // the AndroidX class for the assignment to succeed.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FcMainActivityLayoutBinding((LinearLayout) rootView, activityContent,
          activityContentLL, activityRootLayout, adView, bannerAdContainer, container,
          drawerHeaderImage, drawerHeaderView, drawerLayout, drawerProfileImage, drawerRecyclerView,
          drawerSubtitleView, drawerTitleParent, drawerTitleView, drawerUsernameView, toolBar);
    }
    // For example, if every lookup succeeds up to drawer_title_view but drawer_username_view is
    // absent, the break skips toolBar and the message ends with the resource name of
    // drawer_username_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
