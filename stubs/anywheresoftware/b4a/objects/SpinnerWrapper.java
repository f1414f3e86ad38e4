// Stand-in for the runtime's SpinnerWrapper: an Android Spinner over a list of strings that raises <event>_itemclick when the user picks.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;

	@Override
	protected Spinner create(Context context) {
		// The spinner's pop-up selects the picked item with setSelection(int); the initial selection
		// does not go through it, so only picks raise the event.
		Spinner spinner = new Spinner(context) {
			@Override
			public void setSelection(int position) {
				super.setSelection(position);
				if (eventName.length() > 0)
					raise("_itemclick", position, getItemAtPosition(position));
			}
		};
		items = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(items);
		return spinner;
	}

	public void Add(String item) {
		items.add(item);
	}

	public void Clear() {
		items.clear();
	}

	public String GetItem(int index) {
		return items.getItem(index);
	}

	public int IndexOf(String item) {
		return items.getPosition(item);
	}

	public void setPrompt(String prompt) {
		view.setPrompt(prompt);
	}
}
