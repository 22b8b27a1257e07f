/*
 * Stand-in for Google Maps (play-services-maps): Google Maps draws through Google Play services, which no
 * machine here has. Only the members MapsFragment calls. Its view is a plain list of what the app put on
 * the map (the map type, each marker with its title, snippet and position, each route with its points), redrawn
 * on each change.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout lines;
    /** Lines written so far by the render under way; the views of the last render are reused. */
    private int shown;

    public SupportMapFragment() {
        map.onChange = this::render;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        lines = new LinearLayout(inflater.getContext());
        lines.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(lines);
        render();
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lines = null;
    }

    /** Hands the map to the callback on the main thread, once this fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (getView() != null) {
            deliver();
        }
    }

    private void deliver() {
        handler.post(() -> {
            while (getView() != null && !pending.isEmpty()) {
                pending.remove(0).onMapReady(map);
            }
        });
    }

    private void render() {
        if (lines == null) {
            return;
        }
        shown = 0;
        int type = map.getMapType();
        addLine("Map type: " + (type == GoogleMap.MAP_TYPE_NORMAL ? "normal"
                : type == GoogleMap.MAP_TYPE_SATELLITE ? "satellite" : String.valueOf(type)));
        for (Marker marker : map.markers) {
            String title = marker.getTitle() != null ? marker.getTitle() : "";
            String snippet = marker.getSnippet() != null ? " — " + marker.getSnippet() : "";
            addLine("Marker: " + title + snippet + " @ " + format(marker.getPosition()));
        }
        for (Polyline polyline : map.polylines) {
            StringBuilder line = new StringBuilder("Route: " + polyline.getPoints().size() + " points:");
            String separator = " ";
            for (LatLng point : polyline.getPoints()) {
                line.append(separator).append(format(point));
                separator = " → ";
            }
            addLine(line.toString());
        }
        if (lines.getChildCount() > shown) {
            lines.removeViews(shown, lines.getChildCount() - shown);
        }
    }

    private void addLine(String text) {
        if (shown < lines.getChildCount()) {
            TextView textView = (TextView) lines.getChildAt(shown);
            if (!text.contentEquals(textView.getText())) {
                textView.setText(text);
            }
        } else {
            TextView textView = new TextView(lines.getContext());
            textView.setText(text);
            lines.addView(textView);
        }
        shown++;
    }

    private static String format(LatLng point) {
        return point.latitude + "," + point.longitude;
    }
}
