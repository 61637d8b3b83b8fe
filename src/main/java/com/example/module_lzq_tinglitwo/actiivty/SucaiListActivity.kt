/*
 * Shows the dubbing material stored for one kind: the kind comes from the launching intent, titles
 * the screen and filters the database query whose live results refill the list.
 */
package com.example.module_lzq_tinglitwo.actiivty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_lzq_tinglitwo.adapter.SucaiAdapter
import com.example.module_lzq_tinglitwo.databinding.ActivitySucaiListBinding
import com.example.module_lzq_tinglitwo.db.SucaiDb

/** The dubbing material of one kind (extra [KIND]). */
class SucaiListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySucaiListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Callers must put the kind under KIND; the one string serves as title and as query key.
        val kind = intent.getStringExtra(KIND)
        binding.tvTitle.text = kind
        binding.ivBack.setOnClickListener { finish() }
        val adapter = SucaiAdapter()
        binding.rvSucai.layoutManager = LinearLayoutManager(this)
        binding.rvSucai.adapter = adapter
        // Observed with this activity as owner, so updates stop once it is destroyed; each
        // emission replaces the adapter's list with a mutable copy.
        SucaiDb.getInstance(this).dao().querySucaiByKind(kind).observe(this) {
            adapter.setNewInstance(it.toMutableList())
        }
    }

    companion object {
        const val KIND = "kind"
    }
}
