// Stand-in for the runtime's CompoundButtonWrapper: holds the radio button wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

public class CompoundButtonWrapper {
	/** An Android RadioButton that raises <event>_checkedchange(checked); the radio buttons of one parent form a group. */
	public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
		@Override
		protected RadioButton create(Context context) {
			return new RadioButton(context);
		}

		@Override
		protected void tieEvents() {
			view.setOnCheckedChangeListener((b, checked) -> {
				if (checked && b.getParent() instanceof ViewGroup) {
					ViewGroup parent = (ViewGroup) b.getParent();
					for (int i = 0; i < parent.getChildCount(); i++)
						if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton)
							((RadioButton) parent.getChildAt(i)).setChecked(false);
				}
				raise("_checkedchange", checked);
			});
		}

		public void setChecked(boolean checked) {
			view.setChecked(checked);
		}
	}
}
