// Stand-in for FirebaseUI's FirebaseRecyclerAdapter: from startListening to stopListening, lists a node's
// children in key order, each mapped onto the model class through its no-argument constructor and the
// setters named after the record's keys.
package com.firebase.ui.database;

import android.support.v7.widget.RecyclerView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import org.json.JSONObject;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    /**
     * The data is read once per call. Unlike FirebaseUI, later changes to the node are not pushed
     * to the list until startListening runs again.
     */
    public void startListening() {
        items.clear();
        try {
            JSONObject node = options.query.read();
            for (String key : node == null ? new TreeSet<String>() : sorted(node.keys())) {
                items.add(map(node.getJSONObject(key)));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        notifyDataSetChanged();
    }

    public void stopListening() {
        items.clear();
        notifyDataSetChanged();
    }

    private static TreeSet<String> sorted(Iterator<String> keys) {
        TreeSet<String> set = new TreeSet<>();
        while (keys.hasNext()) {
            set.add(keys.next());
        }
        return set;
    }

    private T map(JSONObject record) throws Exception {
        T model = options.modelClass.newInstance();
        for (Method setter : options.modelClass.getMethods()) {
            String name = setter.getName();
            if (name.startsWith("set") && name.length() > 3 && setter.getParameterTypes().length == 1) {
                String key = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (record.has(key)) {
                    Class<?> type = setter.getParameterTypes()[0];
                    // Each setter receives an int or else a String. Firebase's own mapper also
                    // fills long, double, boolean and nested-object properties.
                    setter.invoke(model, type == int.class ? record.getInt(key) : record.get(key).toString());
                }
            }
        }
        return model;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, items.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public int getItemCount() {
        return items.size();
    }
}
