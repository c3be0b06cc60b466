/*
 * Fills a RecyclerView from a single media store query made in initData. Title and path are copied
 * into MusicInfo items, and rows without a path are skipped. An empty result shows emptyTv.
 * initViewObservable adds the back button and the item tap, which posts the path and finishes, so
 * the adapter created in initData must exist before it runs.
 */
package com.velvotor.phonealarm.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.MusicAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.bean.MusicInfo;
import com.velvotor.phonealarm.databinding.ActivityMusicBinding;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio picker: lists the device's audio files from the media store. Tapping one posts its path on
 * the "MUSICPATH" bus key, where the change-voice pages take it as their source, and closes the
 * screen. Callers ask for the storage permission before starting it.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding, BaseViewModel> {
    /**
     * Created in initData and used again in initViewObservable.
     */
    private MusicAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_music;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void initData() {
        super.initData();
        // The list is read once here, so audio added while the screen is open does not appear.
        adapter = new MusicAdapter();
        binding.musicRv.setLayoutManager(new LinearLayoutManager(this));
        binding.musicRv.setAdapter(adapter);
        List<MusicInfo> list = getMusicList();
        adapter.addData(list);
        // emptyTv shows only when the query gave no usable rows, including when the store is
        // unavailable.
        binding.emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // adapter is created in initData and must already exist here.
        adapter.setOnItemClickListener(new OnItemClickLisrener<MusicInfo>() {
            @Override
            public void onClick(MusicInfo musicInfo, int position) {
                // Only the path is posted; the title stays in the list.
                LiveDataBus.get().with("MUSICPATH", String.class).postValue(musicInfo.getPath());
                finish();
            }
        });
    }

    /**
     * The audio files of the media store, by title; an unavailable store gives an empty list.
     */
    private List<MusicInfo> getMusicList() {
        List<MusicInfo> list = new ArrayList<>();
        // The order of this projection fixes the column indexes used below: 0 is the title and 1
        // is the file path.
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        // No selection, so every audio row is returned, in the store's default order; the result
        // can be null.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped, so the list can be shorter than the
                // cursor.
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setName(cursor.getString(0));
                musicInfo.setPath(path);
                list.add(musicInfo);
            }
        } finally {
            // In finally, so the cursor is closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }
}
