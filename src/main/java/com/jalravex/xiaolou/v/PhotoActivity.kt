package com.jalravex.xiaolou.v

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PhotoAdapter
import com.szyy.chat.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Full-screen zoomable photos, one a page, opened on the "index" of the "images" URL list. A tap
 * closes it.
 */
class PhotoActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_layout)
        val adapter = PhotoAdapter(this)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("images") as? ArrayList<String>)?.let { adapter.urls = it }
        adapter.listener = PhotoAdapter.PhotoTapListener { finish() }
        val photos = findViewById<RecyclerView>(R.id.content_rv)
        photos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(photos)
        photos.adapter = adapter
        photos.scrollToPosition(intent.getIntExtra("index", 0))
    }
}
