package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.invoice;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryResponseListener implements com.android.volley.Response.Listener {
    public final invoice activity;

    public CategoryResponseListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = ((String) response);
        try {

            JSONObject e = new JSONObject(json);
            JSONArray jsonArray = e.getJSONArray("result");
            // Only the first element of "result" is used. An empty array or a missing key throws,
            // and fields already set keep their new text.
            JSONObject jsonObjects = jsonArray.getJSONObject(0);
            activity.categoryName.setText(jsonObjects.getString("cat_name"));
            activity.categoryId.setText(jsonObjects.getString("id"));

            activity.categoryImage.setText(jsonObjects.getString("cat_img"));
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
