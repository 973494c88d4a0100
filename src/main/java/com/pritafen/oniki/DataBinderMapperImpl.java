/*
 * Turns layout resource ids and view tags into data-binding objects for three item layouts: event
 * ticket, notification and support list. getDataBinder reads the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local constant, checks the view's tag and builds the matching
 * binding class. getLayoutId goes the other way, from tag string to resource id.
 * convertBrIdToString maps small variable ids to names. All tables are static and filled once when
 * their class loads.
 */
package com.pritafen.oniki;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.oniki.databinding.ItemEventTicketBindingImpl;
import com.pritafen.oniki.databinding.ItemNotificationBindingImpl;
import com.pritafen.oniki.databinding.ItemSupportListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ITEMEVENTTICKET = 1;

  private static final int LAYOUT_ITEMNOTIFICATION = 2;

  private static final int LAYOUT_ITEMSUPPORTLIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritafen.oniki.R.layout.item_event_ticket, LAYOUT_ITEMEVENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritafen.oniki.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritafen.oniki.R.layout.item_support_list, LAYOUT_ITEMSUPPORTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id missing from the table gives 0, the branch is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no tag on the view is an error and throws, instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEVENTTICKET: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException
          // naming the tag it received.
          if ("layout/item_event_ticket_0".equals(tag)) {
            return new ItemEventTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTLIST: {
          if ("layout/item_support_list_0".equals(tag)) {
            return new ItemSupportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. No layout here has a multi-view case, so a known id
    // still ends in null, though a null tag on the first view throws first.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The result holds exactly one mapper, the one from the baseAdapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 3; id 0 is "_all", and 1 to 3 name the three bound variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventTicket");
      sKeys.put(2, "notification");
      sKeys.put(3, "support");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: it maps each tag string to its layout resource
   * id. As a nested holder, it loads on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_event_ticket_0", com.pritafen.oniki.R.layout.item_event_ticket);
      sKeys.put("layout/item_notification_0", com.pritafen.oniki.R.layout.item_notification);
      sKeys.put("layout/item_support_list_0", com.pritafen.oniki.R.layout.item_support_list);
    }
  }
}
