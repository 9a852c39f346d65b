/*
 * Shows a fixed set of sample tags in a FlowRecyclerView through MyTagAdapter, with the trailing
 * add slot and edit icons turned on, and a short toast for each kind of tap. onCreate must call
 * setContentView before initViews, because initViews looks up R.id.flowLayout in that layout.
 */
package com.lordalia.baselibrary

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.adapter.MyTagAdapter
import com.lordalia.baselibrary.callback.TagClickListener
import com.lordalia.baselibrary.views.FlowRecyclerView

class TestActivity : AppCompatActivity()  {
    private fun initViews() {
        val flowLayout = findViewById<FlowRecyclerView>(R.id.flowLayout)
        val list: MutableList<String> = ArrayList()
        list.add("asdasads")
        list.add("撒")
        list.add("阿萨德")
        list.add("请问")
        list.add("掐头去尾")
        list.add("温热焚烧发电")
        list.add("各位放")
        // This duplicate entry is kept, and the adapter shows each list element as its own tag.
        list.add("请问")
        list.add("五千二")

        val adapter = MyTagAdapter(this,R.layout.item_tag,list,object : TagClickListener {
            override fun onContentClick(position: Int) {
                ToastUtils.showShort("内容")
            }

            override fun onEditClick(position: Int) {
                ToastUtils.showShort("编辑")
            }

            override fun onAddClick() {
                ToastUtils.showShort("添加")
            }

        })
        // Set before setAdapter, so the first layout already counts the add slot: itemCount
        // becomes 9 + 1 = 10, and position 9 shows addText.
        adapter.canAdd = true
        adapter.showEditImage = true
        flowLayout.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        initViews()
    }
}
