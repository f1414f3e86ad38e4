// Stand-in for the runtime's EditTextWrapper: an Android EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText create(Context context) {
		return new EditText(context);
	}

	public void setHint(String hint) {
		view.setHint(hint);
	}
}
