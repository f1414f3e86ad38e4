// Stand-in for the runtime's CompoundButtonWrapper: holds the radio button wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.RadioButton;

public class CompoundButtonWrapper {
	/** An Android RadioButton that raises <event>_checkedchange(checked). */
	public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
		@Override
		protected RadioButton create(Context context) {
			return new RadioButton(context);
		}

		@Override
		protected void tieEvents() {
			view.setOnCheckedChangeListener((b, checked) -> raise("_checkedchange", checked));
		}

		public void setChecked(boolean checked) {
			view.setChecked(checked);
		}
	}
}
