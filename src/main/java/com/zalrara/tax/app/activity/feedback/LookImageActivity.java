/*
 * Shows a list of image URLs as swipeable full-screen pages, starting at a chosen page, with a
 * black status bar. onCreate first lets ARouter fill imageUrls and index from the Intent, then
 * inflates one page view per URL up front and serves those same views from a PagerAdapter; tapping
 * any image closes the screen.
 */
package com.zalrara.tax.app.activity.feedback;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.statusbar.StatusBarCompat;
import com.zalrara.tax.databinding.ActivityLookImageBinding;
import com.zalrara.tax.databinding.ItemLookImageBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = LookImageActivity.ROUTE_PATH)
public class LookImageActivity extends Activity {
    public static final String ROUTE_PATH = "/feedback/LookImageActivity";


    /**
     * Must be non-null when onCreate runs, since every entry is iterated to build a page.
     */
    @Autowired
    ArrayList<String> imageUrls;
    @Autowired
    int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the loop below, which reads imageUrls.
        ARouter.getInstance().inject(this);
        setStatusBarColor(R.color.black);
        List<View> items = new ArrayList<>();
        for (String imageUrl : imageUrls
        ) {
            // Pages are inflated with no parent and kept in items, so the adapter adds and removes
            // these exact views instead of creating new ones.
            ItemLookImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(LookImageActivity.this), R.layout.item_look_image, null, false);
            binding.setImageUrl(imageUrl);
            binding.image.setOnClickListener(v -> finish());
            items.add(binding.getRoot());
        }
        ActivityLookImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_look_image);

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = items.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view held for this position so a later instantiateItem can add it
                // again.
                container.removeView(items.get(position));
            }
        });
        // Set after the adapter so the pager has pages to select from.
        binding.viewPager.setCurrentItem(index);

    }

    protected void setStatusBarColor(@ColorRes int colorId) {
        // Context.getColor needs API 23; older versions fall back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getColor(colorId));
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId));
        }
    }

}
