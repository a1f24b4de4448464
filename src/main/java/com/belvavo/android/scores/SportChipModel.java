/*
 * Describes one ScoreChip for an Epoxy list: it builds the chip in code and pushes text, an icon
 * resource, a label, a highlight flag and a click listener into it. Builder setters store values
 * after calling onMutation, and a BitSet records which optional values were given so bind can
 * choose a setter or a clear call. When a previous model is supplied, the two-argument bind
 * updates only the fields that differ. equals and hashCode cover the same fields, with the
 * listener reduced to whether it is null. The pre- and post-bind hooks check that the model was
 * not changed after being added.
 */
package com.belvavo.android.scores;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class SportChipModel extends EpoxyModel implements GeneratedModel {
   /**
    * Bit 0 records that highlighted was set and bit 3 that icon was set; bind reads both to choose
    * between a chip setter and its clear call.
    */
   private final BitSet assignedAttributes = new BitSet(5);
   private boolean highlighted;
   private String text;
   private Integer iconDrawable = null;
   private String icon = null;
   private kotlin.jvm.functions.Function0 clickListener = null;

   /**
    * This string ends up in setLabel during bind, not in setIconResource, which takes iconDrawable
    * instead.
    */
   public SportChipModel icon(String icon) {
      this.assignedAttributes.set(3);
      this.onMutation();
      this.icon = icon;
      return this;
   }

   /**
    * No bit is set here, so bind passes iconDrawable to setIconResource unconditionally, including
    * null.
    */
   public SportChipModel iconDrawable(Integer iconDrawable) {
      this.onMutation();
      this.iconDrawable = iconDrawable;
      return this;
   }

   @Override
   public SportChipModel id(long id) {
      super.id(id);
      return this;
   }

   public SportChipModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   public SportChipModel id(Number... keys) {
      super.id(keys);
      return this;
   }

   @Override
   public SportChipModel show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * text is required: null throws here, and addTo throws if bit 1 was never set.
    */
   public SportChipModel text(String text) {
      if (text != null) {
         this.assignedAttributes.set(1);
         this.onMutation();
         this.text = text;
         return this;
      } else {
         throw new IllegalArgumentException("text cannot be null");
      }
   }

   /**
    * Nulls the icon resource and listener so a chip reused for another model does not keep this
    * model's values.
    */
   public void unbind(ScoreChip chip) {
      super.unbind(chip);
      chip.setIconResource(null);
      chip.setClickListener(null);
      chip.clearClickListener();
   }

   /**
    * The Object-typed overrides cast to ScoreChip and forward to the typed methods; a view of any
    * other type fails with ClassCastException.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
      this.handlePreBind(holder, (ScoreChip) object, position);
   }

   @Override
   public void addTo(EpoxyController controller) {
      // The model is registered before the text check, so a missing text throws only after
      // super.addTo and the debug validation have run.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      if (!this.assignedAttributes.get(1)) {
         throw new IllegalStateException("A value is required for text");
      }
   }

   @Override
   public void bind(Object object) {
      this.bind((ScoreChip) object);
   }

   @Override
   public void bind(Object object, EpoxyModel previousModel) {
      this.bind((ScoreChip) object, previousModel);
   }

   @Override
   protected int getDefaultLayout() {
      // The chip is built in code by buildView, so no layout id exists and this always throws.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int spanCount, int position, int itemCount) {
      return spanCount;
   }

   @Override
   protected int getViewType() {
      return 0;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      this.handlePostBind((ScoreChip) object, position);
   }

   @Override
   public void unbind(Object object) {
      this.unbind((ScoreChip) object);
   }

   public void bind(ScoreChip chip) {
      super.bind(chip);
      chip.setIconResource(this.iconDrawable);
      chip.setClickListener(this.clickListener);
      // Without bit 0 the chip gets clearHighlight, not setHighlighted(false), so an unset
      // highlight is handled differently from an explicit false.
      if (this.assignedAttributes.get(0)) {
         chip.setHighlighted(this.highlighted);
      } else {
         chip.clearHighlight();
      }

      if (this.assignedAttributes.get(3)) {
         chip.setLabel(this.icon);
      } else {
         chip.clearLabel();
      }

      chip.setChipText(this.text);
   }

   public void handlePostBind(ScoreChip chip, int position) {
      // enableClickListener is reached only after the validation call returns.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      chip.enableClickListener();
   }

   public void handlePreBind(EpoxyViewHolder holder, ScoreChip chip, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ScoreChip buildView(ViewGroup parent) {
      ScoreChip chip = new ScoreChip(parent.getContext());
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the chip sizes to its content in both
      // directions.
      chip.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return chip;
   }

   public void bind(ScoreChip chip, EpoxyModel previousModel) {
      // A previous model of another type gets a full bind; otherwise each field is compared and
      // the chip is touched only for differences. For example, text "Golf" on both models skips
      // setChipText.
      if (!(previousModel instanceof SportChipModel)) {
         this.bind(chip);
      } else {
         SportChipModel that = (SportChipModel) previousModel;
         super.bind(chip);
         Integer iconDrawable = this.iconDrawable;
         boolean iconDrawableChanged;
         if (iconDrawable != null) {
            // x ^ true negates x, so the flag is true when the values differ; a null on this side
            // counts as changed only if the previous value was not null.
            iconDrawableChanged = iconDrawable.equals(that.iconDrawable) ^ true;
         } else {
            iconDrawableChanged = that.iconDrawable != null;
         }

         if (iconDrawableChanged) {
            chip.setIconResource(this.iconDrawable);
         }

         // The listener is compared only by nullness, so replacing one non-null listener with
         // another does not call setClickListener.
         if ((this.clickListener == null) != (that.clickListener == null)) {
            chip.setClickListener(this.clickListener);
         }

         // Three cases: a value set here that differs from before is pushed, a value set only on
         // the previous model is cleared, and a value set on neither does nothing.
         if (this.assignedAttributes.get(0)) {
            boolean highlighted = this.highlighted;
            if (highlighted != that.highlighted) {
               chip.setHighlighted(highlighted);
            }
         } else if (that.assignedAttributes.get(0)) {
            chip.clearHighlight();
         }

         // When the previous model had no icon, setLabel runs without comparing values; when only
         // the previous model had one, clearLabel runs.
         if (this.assignedAttributes.get(3)) {
            if (that.assignedAttributes.get(3)) {
               String icon = this.icon;
               boolean iconChanged;
               if (icon != null) {
                  iconChanged = true ^ icon.equals(that.icon);
               } else {
                  iconChanged = that.icon == null ^ true;
               }

               if (iconChanged) {
                  chip.setLabel(this.icon);
               }
            } else {
               chip.setLabel(this.icon);
            }
         } else if (that.assignedAttributes.get(3)) {
            chip.clearLabel();
         }

         boolean textChanged = false;
         String text = this.text;
         String previousText = that.text;
         if (text != null) {
            textChanged = true ^ text.equals(previousText);
         } else if (previousText != null) {
            textChanged = true;
         }

         if (textChanged) {
            chip.setChipText(this.text);
         }

      }
   }

   public SportChipModel clickListener(kotlin.jvm.functions.Function0 clickListener) {
      this.onMutation();
      this.clickListener = clickListener;
      return this;
   }

   public SportChipModel highlighted(boolean highlighted) {
      this.assignedAttributes.set(0);
      this.onMutation();
      this.highlighted = highlighted;
      return this;
   }

   /**
    * Order: same instance, type, super.equals, then highlighted, text, iconDrawable and icon by
    * value. Two models that differ only in listener instance are therefore equal.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SportChipModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SportChipModel that = (SportChipModel) other;
         if (this.highlighted != that.highlighted) {
            return false;
         } else {
            String text = this.text;
            if (text != null) {
               if (!text.equals(that.text)) {
                  return false;
               }
            } else if (that.text != null) {
               return false;
            }

            Integer iconDrawable = this.iconDrawable;
            if (iconDrawable != null) {
               if (!iconDrawable.equals(that.iconDrawable)) {
                  return false;
               }
            } else if (that.iconDrawable != null) {
               return false;
            }

            String icon = this.icon;
            if (icon != null) {
               if (!icon.equals(that.icon)) {
                  return false;
               }
            } else if (that.icon != null) {
               return false;
            }

            return (this.clickListener == null) == (that.clickListener == null);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is added and then multiplied by 31, with booleans as 1 or 0 and nulls as 0.
      // With superHash 0, highlighted true and everything else null, the result is 31^4 = 923521.
      int superHash = super.hashCode();
      int iconHash = 0;
      byte flag;
      if (this.highlighted) {
         flag = 1;
      } else {
         flag = 0;
      }

      // 28629151 is 31 to the fifth power
      int result = (superHash * 28629151 + flag) * 31;
      String text = this.text;
      int textHash;
      if (text != null) {
         textHash = text.hashCode();
      } else {
         textHash = 0;
      }

      result = (result + textHash) * 31;
      Integer iconDrawable = this.iconDrawable;
      int iconDrawableHash;
      if (iconDrawable != null) {
         iconDrawableHash = iconDrawable.hashCode();
      } else {
         iconDrawableHash = 0;
      }

      result = (result + iconDrawableHash) * 31;
      String icon = this.icon;
      if (icon != null) {
         iconHash = icon.hashCode();
      }

      result = result + iconHash;
      if (this.clickListener != null) {
         flag = 1;
      } else {
         flag = 0;
      }

      return result * 31 + flag;
   }

   @Override
   public String toString() {
      // The click listener is left out of the text, and the superclass's string follows the
      // closing brace.
      StringBuilder builder = new StringBuilder();
      builder.append("SportChipModel_{highlighted_Boolean=");
      builder.append(this.highlighted);
      builder.append(", text_String=");
      builder.append(this.text);
      builder.append(", iconDrawable_Integer=");
      builder.append(this.iconDrawable);
      builder.append(", icon_String=");
      builder.append(this.icon);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
