/*
 * Describes one Network row for an Epoxy controller. Fluent setters store a required Network and
 * an optional no-argument click callback, addTo throws if the network was never set, and bind
 * pushes both onto a NetworkItemView built in code. The pre- and post-bind hooks check that the
 * model did not change after it was added, so equals and hashCode must cover the state that bind
 * uses. The two-argument bind diffs against the previous model.
 */
package com.belvavo.android.settings.networkdebug;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.belvavo.android.core_data.db.network.Network;

import java.util.BitSet;

public class NetworkDebugModel extends EpoxyModel<NetworkItemView>
    implements GeneratedModel<NetworkItemView>, NetworkDebugModelBuilder {
  /**
   * Bit 0 records that setNetwork was called, and addTo checks it.
   */
  private final BitSet assignedFields = new BitSet(2);
  private Network network;

  /**
   * Optional; null is allowed and means no callback is handed to the view.
   */
  private kotlin.jvm.functions.Function0 clickListener = null;

  @Override
  public NetworkDebugModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NetworkDebugModel setNetwork(Network network) {
    // Rejected before any state changes, so a null leaves the model untouched.
    if (network == null) {
      throw new IllegalArgumentException("network cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.network = network;
    return this;
  }

  @Override
  public NetworkDebugModel setClickListener(
      kotlin.jvm.functions.Function0 clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public NetworkDebugModel show(boolean show) {
    super.show(show);

    return this;
  }

  @Override
  public void unbind(NetworkItemView holder) {
    super.unbind(holder);
    holder.setClickListener(null);
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // The required-field check runs after the model has already been passed to the controller.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for network");
    }
  }

  @Override
  public void handlePostBind(NetworkItemView object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      // Runs after the state check, so the view sets up its click handling only for a model that
      // passed it.
      object.setupClickListener();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel,
      NetworkItemView object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills every span, so the row takes the full width of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NetworkDebugModel)) return false;
    if (!super.equals(o)) return false;
    NetworkDebugModel that = (NetworkDebugModel) o;
    if (network != null ? !network.equals(that.network) : that.network != null) return false;
    // Listeners compare by presence only, so two models with different non-null callbacks are
    // equal.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    result = result + (network != null ? network.hashCode() : 0);
    // Example: super hash 1, network hash 5 and a listener set give (28629151 + 5) * 31 + 1 =
    // 887503837; int overflow wraps silently.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(NetworkItemView holder) {
    super.bind(holder);
    holder.setClickListener(clickListener);
    holder.bind(this.network);
  }

  @Override
  public String toString() {
    return "NetworkDebugModelModel_{"
        + "network_Network=" + network
        + "}"
        + super.toString();
  }

  @Override
  public void bind(NetworkItemView holder, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof NetworkDebugModel)) {
      bind(holder);
      return;
    }
    NetworkDebugModel that = (NetworkDebugModel) previousModel;
    super.bind(holder);
    // A swapped non-null callback is not re-sent here, since only a change between null and
    // non-null triggers this.
    if ((clickListener == null) != (that.clickListener == null)) {
      holder.setClickListener(clickListener);
    }
    if (network != null ? !network.equals(that.network) : that.network != null) {
      holder.bind(this.network);
    }
  }

  @Override
  public NetworkDebugModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NetworkItemView buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content.
    NetworkItemView v = new NetworkItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
