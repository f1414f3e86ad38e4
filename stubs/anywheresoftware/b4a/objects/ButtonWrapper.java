// Stand-in for the runtime's ButtonWrapper: an Android Button that raises <event>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button create(Context context) {
		return new Button(context);
	}

	@Override
	protected void tieEvents() {
		view.setOnClickListener(v -> raise("_click"));
	}
}
