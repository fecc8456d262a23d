/*
 * Maps the app's layout resources to their binding classes for the androidx data binding
 * framework. A resource ID is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder picks the case for that number, and the
 * root view's tag is checked against the expected tag before the matching binding is built.
 * getLayoutId runs the other way, from a tag string back to a resource ID, through
 * InnerLayoutIdLookup. The lookup table, the constants and the switch must list the same 33
 * layouts; a layout missing from the lookup or from the switch makes getDataBinder return null for
 * it. collectDependencies hands the framework the library mappers for layouts this class does not
 * list.
 */
package com.belraren.quickdrink_driverapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.databinding.ActivityAgreementBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityEnterotpBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityLegalBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityLoginBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityMainBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityNotificationsListBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityOrderDeliveryDetailBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityOrderDetailsBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivitySplashBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ActivityTrackorderBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.BottomsheetAgreementBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.BrokenItemLayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.BrokenadapterlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.CancelOrderlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.CanceladapterLayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.DoblayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ErrordialoglayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.FragmentAccountBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.FragmentOrdersBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.FragmentProfileBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.FragmentStoresBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.LogoutlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.NointernetconnectionlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.NotiAdapterlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.OrderDeliveryItemLayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.OrdersadapterLayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ProductadapterlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ResiondialogBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.StoreadapterLayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ToolbarBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.TrackingOrderstatusAdapterlayoutBindingImpl;
import com.belraren.quickdrink_driverapp.databinding.WebviewlayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides getDataBinder, getLayoutId, convertBrIdToString and collectDependencies from
 * DataBinderMapper; it keeps no per-instance state, only static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 33 are used only as switch keys inside this class; each must be unique and
   * above zero, because zero is what a lookup miss returns.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYENTEROTP = 2;

  private static final int LAYOUT_ACTIVITYLEGAL = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSLIST = 6;

  private static final int LAYOUT_ACTIVITYORDERDELIVERYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 10;

  private static final int LAYOUT_BOTTOMSHEETAGREEMENT = 11;

  /**
   * The numbers need not follow the declaration order: broken_item_layout is 12 and
   * brokenadapterlayout 13, as only the pairing between the lookup table and the switch cases
   * counts.
   */
  private static final int LAYOUT_BROKENADAPTERLAYOUT = 13;

  private static final int LAYOUT_BROKENITEMLAYOUT = 12;

  private static final int LAYOUT_CANCELADAPTERLAYOUT = 15;

  /**
   * Same here: cancel_orderlayout is 14 and canceladapter_layout 15, while the constants are
   * declared the other way round.
   */
  private static final int LAYOUT_CANCELORDERLAYOUT = 14;

  private static final int LAYOUT_DOBLAYOUT = 16;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTORDERS = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTSTORES = 21;

  private static final int LAYOUT_LOGOUTLAYOUT = 22;

  private static final int LAYOUT_NOINTERNETCONNECTIONLAYOUT = 23;

  private static final int LAYOUT_NOTIADAPTERLAYOUT = 24;

  private static final int LAYOUT_ORDERDELIVERYITEMLAYOUT = 25;

  private static final int LAYOUT_ORDERSADAPTERLAYOUT = 26;

  private static final int LAYOUT_PRODUCTADAPTERLAYOUT = 27;

  private static final int LAYOUT_RESIONDIALOG = 28;

  private static final int LAYOUT_STOREADAPTERLAYOUT = 29;

  private static final int LAYOUT_TOOLBAR = 30;

  private static final int LAYOUT_TOOLBARWITHBACKBTN = 31;

  private static final int LAYOUT_TRACKINGORDERSTATUSADAPTERLAYOUT = 32;

  /**
   * Highest local number, equal to the number of layouts, which is also the capacity given to the
   * lookup table below.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 33;

  /**
   * Keyed by R.layout resource ID and valued by local number; sized for the 33 entries put below
   * so it does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterotp, LAYOUT_ACTIVITYENTEROTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_list, LAYOUT_ACTIVITYNOTIFICATIONSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_delivery_detail, LAYOUT_ACTIVITYORDERDELIVERYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trackorder, LAYOUT_ACTIVITYTRACKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_agreement, LAYOUT_BOTTOMSHEETAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broken_item_layout, LAYOUT_BROKENITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brokenadapterlayout, LAYOUT_BROKENADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_orderlayout, LAYOUT_CANCELORDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.canceladapter_layout, LAYOUT_CANCELADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doblayout, LAYOUT_DOBLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.errordialoglayout, LAYOUT_ERRORDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logoutlayout, LAYOUT_LOGOUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nointernetconnectionlayout, LAYOUT_NOINTERNETCONNECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_adapterlayout, LAYOUT_NOTIADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_item_layout, LAYOUT_ORDERDELIVERYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersadapter_layout, LAYOUT_ORDERSADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productadapterlayout, LAYOUT_PRODUCTADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resiondialog, LAYOUT_RESIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storeadapter_layout, LAYOUT_STOREADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_withbackbtn, LAYOUT_TOOLBARWITHBACKBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_orderstatus_adapterlayout, LAYOUT_TRACKINGORDERSTATUSADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webviewlayout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.activity_login the lookup
   * yields 4, case LAYOUT_ACTIVITYLOGIN runs, and a root tagged "layout/activity_login_0" gets an
   * ActivityLoginBindingImpl; any other tag on that root throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a resource ID not listed in the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts go on to the tag check; any other ID skips straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      // Every expected tag has the form "layout/" plus the layout name plus "_0", and the root
      // view must carry exactly that string.
      final Object tag = view.getTag();
      // A listed layout with an untagged root is treated as an error rather than a miss, so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its fixed string literal, so a tag that is not a String simply
      // fails the comparison instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Every case body is a braced block that either returns or throws, so no case falls
        // through into the next.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          // A tag from another layout, such as "layout/activity_main_0" reaching this case, means
          // the view does not belong to the requested layout; the message includes the tag
          // received.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTEROTP: {
          if ("layout/activity_enterotp_0".equals(tag)) {
            return new ActivityEnterotpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterotp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGAL: {
          if ("layout/activity_legal_0".equals(tag)) {
            return new ActivityLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSLIST: {
          if ("layout/activity_notifications_list_0".equals(tag)) {
            return new ActivityNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDELIVERYDETAIL: {
          if ("layout/activity_order_delivery_detail_0".equals(tag)) {
            return new ActivityOrderDeliveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_delivery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_trackorder_0".equals(tag)) {
            return new ActivityTrackorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trackorder is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAGREEMENT: {
          if ("layout/bottomsheet_agreement_0".equals(tag)) {
            return new BottomsheetAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_agreement is invalid. Received: " + tag);
        }
        // Cases are matched by number, so their order in the switch has no effect on which one
        // runs.
        case  LAYOUT_BROKENITEMLAYOUT: {
          if ("layout/broken_item_layout_0".equals(tag)) {
            return new BrokenItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for broken_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BROKENADAPTERLAYOUT: {
          if ("layout/brokenadapterlayout_0".equals(tag)) {
            return new BrokenadapterlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brokenadapterlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELORDERLAYOUT: {
          if ("layout/cancel_orderlayout_0".equals(tag)) {
            return new CancelOrderlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_orderlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELADAPTERLAYOUT: {
          if ("layout/canceladapter_layout_0".equals(tag)) {
            return new CanceladapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for canceladapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOBLAYOUT: {
          if ("layout/doblayout_0".equals(tag)) {
            return new DoblayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doblayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if ("layout/errordialoglayout_0".equals(tag)) {
            return new ErrordialoglayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for errordialoglayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORES: {
          if ("layout/fragment_stores_0".equals(tag)) {
            return new FragmentStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTLAYOUT: {
          if ("layout/logoutlayout_0".equals(tag)) {
            return new LogoutlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logoutlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETCONNECTIONLAYOUT: {
          if ("layout/nointernetconnectionlayout_0".equals(tag)) {
            return new NointernetconnectionlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nointernetconnectionlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIADAPTERLAYOUT: {
          if ("layout/noti_adapterlayout_0".equals(tag)) {
            return new NotiAdapterlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noti_adapterlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYITEMLAYOUT: {
          if ("layout/order_delivery_item_layout_0".equals(tag)) {
            return new OrderDeliveryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSADAPTERLAYOUT: {
          if ("layout/ordersadapter_layout_0".equals(tag)) {
            return new OrdersadapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordersadapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTADAPTERLAYOUT: {
          if ("layout/productadapterlayout_0".equals(tag)) {
            return new ProductadapterlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for productadapterlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESIONDIALOG: {
          if ("layout/resiondialog_0".equals(tag)) {
            return new ResiondialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resiondialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREADAPTERLAYOUT: {
          if ("layout/storeadapter_layout_0".equals(tag)) {
            return new StoreadapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for storeadapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHBACKBTN: {
          if ("layout/toolbar_withbackbtn_0".equals(tag)) {
            return new ToolbarWithbackbtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_withbackbtn is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGORDERSTATUSADAPTERLAYOUT: {
          if ("layout/tracking_orderstatus_adapterlayout_0".equals(tag)) {
            return new TrackingOrderstatusAdapterlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_orderstatus_adapterlayout is invalid. Received: " + tag);
        }
        // Last case; a local number present in the lookup table but without a case here would
        // leave the switch and return null.
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/webviewlayout_0".equals(tag)) {
            return new WebviewlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webviewlayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource IDs absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Only views[0] is inspected, and only to
   * require a tag; no case builds a binding here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read when there is no element.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, a resource ID missing from the table gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout whose first view is untagged throws, matching the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unlisted layouts and for listed ones whose first view has a tag.
    return null;
  }

  /**
   * Turns a root tag back into its R.layout ID. Example: "layout/toolbar_0" gives
   * R.layout.toolbar; a null or unlisted tag, including the right name with another suffix such as
   * "_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap accepts a null key; returning early gives 0 for null without
    // consulting the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key; the ternary turns that into 0 instead of letting
    // unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable ID to its name; only ID 0 is listed, named "_all" to match BR._all,
   * and any other ID gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here causes InnerBrLookup to be initialized and its table filled.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the framework should consult: the androidx base adapters mapper and
   * the signaturepad library's mapper. A new list holding new instances of both is built on each
   * call, with capacity 2 to fit them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first reads it, by Java's rule
   * that a class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 must stay equal to the value of BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact string a case compares
   * against, and each value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps from.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 33 up to a table of 64 buckets, whose 0.75 load factor
     * allows 48 entries, so the 33 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys must match the case strings character for character; a typo here makes getLayoutId
      // return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_agreement_0", com.belraren.quickdrink_driverapp.R.layout.activity_agreement);
      sKeys.put("layout/activity_enterotp_0", com.belraren.quickdrink_driverapp.R.layout.activity_enterotp);
      sKeys.put("layout/activity_legal_0", com.belraren.quickdrink_driverapp.R.layout.activity_legal);
      sKeys.put("layout/activity_login_0", com.belraren.quickdrink_driverapp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.belraren.quickdrink_driverapp.R.layout.activity_main);
      sKeys.put("layout/activity_notifications_list_0", com.belraren.quickdrink_driverapp.R.layout.activity_notifications_list);
      sKeys.put("layout/activity_order_delivery_detail_0", com.belraren.quickdrink_driverapp.R.layout.activity_order_delivery_detail);
      sKeys.put("layout/activity_order_details_0", com.belraren.quickdrink_driverapp.R.layout.activity_order_details);
      sKeys.put("layout/activity_splash_0", com.belraren.quickdrink_driverapp.R.layout.activity_splash);
      sKeys.put("layout/activity_trackorder_0", com.belraren.quickdrink_driverapp.R.layout.activity_trackorder);
      sKeys.put("layout/bottomsheet_agreement_0", com.belraren.quickdrink_driverapp.R.layout.bottomsheet_agreement);
      sKeys.put("layout/broken_item_layout_0", com.belraren.quickdrink_driverapp.R.layout.broken_item_layout);
      sKeys.put("layout/brokenadapterlayout_0", com.belraren.quickdrink_driverapp.R.layout.brokenadapterlayout);
      sKeys.put("layout/cancel_orderlayout_0", com.belraren.quickdrink_driverapp.R.layout.cancel_orderlayout);
      sKeys.put("layout/canceladapter_layout_0", com.belraren.quickdrink_driverapp.R.layout.canceladapter_layout);
      sKeys.put("layout/doblayout_0", com.belraren.quickdrink_driverapp.R.layout.doblayout);
      sKeys.put("layout/errordialoglayout_0", com.belraren.quickdrink_driverapp.R.layout.errordialoglayout);
      sKeys.put("layout/fragment_account_0", com.belraren.quickdrink_driverapp.R.layout.fragment_account);
      sKeys.put("layout/fragment_orders_0", com.belraren.quickdrink_driverapp.R.layout.fragment_orders);
      sKeys.put("layout/fragment_profile_0", com.belraren.quickdrink_driverapp.R.layout.fragment_profile);
      sKeys.put("layout/fragment_stores_0", com.belraren.quickdrink_driverapp.R.layout.fragment_stores);
      sKeys.put("layout/logoutlayout_0", com.belraren.quickdrink_driverapp.R.layout.logoutlayout);
      sKeys.put("layout/nointernetconnectionlayout_0", com.belraren.quickdrink_driverapp.R.layout.nointernetconnectionlayout);
      sKeys.put("layout/noti_adapterlayout_0", com.belraren.quickdrink_driverapp.R.layout.noti_adapterlayout);
      sKeys.put("layout/order_delivery_item_layout_0", com.belraren.quickdrink_driverapp.R.layout.order_delivery_item_layout);
      sKeys.put("layout/ordersadapter_layout_0", com.belraren.quickdrink_driverapp.R.layout.ordersadapter_layout);
      sKeys.put("layout/productadapterlayout_0", com.belraren.quickdrink_driverapp.R.layout.productadapterlayout);
      sKeys.put("layout/resiondialog_0", com.belraren.quickdrink_driverapp.R.layout.resiondialog);
      sKeys.put("layout/storeadapter_layout_0", com.belraren.quickdrink_driverapp.R.layout.storeadapter_layout);
      sKeys.put("layout/toolbar_0", com.belraren.quickdrink_driverapp.R.layout.toolbar);
      sKeys.put("layout/toolbar_withbackbtn_0", com.belraren.quickdrink_driverapp.R.layout.toolbar_withbackbtn);
      sKeys.put("layout/tracking_orderstatus_adapterlayout_0", com.belraren.quickdrink_driverapp.R.layout.tracking_orderstatus_adapterlayout);
      // Last of the 33 entries; adding a layout means adding it here, to
      // INTERNAL_LAYOUT_ID_LOOKUP, as a new constant and as a new switch case.
      sKeys.put("layout/webviewlayout_0", com.belraren.quickdrink_driverapp.R.layout.webviewlayout);
    }
  }
}
