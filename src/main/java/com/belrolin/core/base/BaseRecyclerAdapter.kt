package com.belrolin.core.base

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One adapter for every list: rows are built from viewHolderClass through its public (ViewGroup)
 * constructor and each is bound to the item at its position.
 */
open class BaseRecyclerAdapter<T, VH : BaseRecyclerAdapter.BaseViewHolder>(
    private val viewHolderClass: Class<VH>,
    private var items: ArrayList<T>
) : RecyclerView.Adapter<VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return viewHolderClass.getConstructor(ViewGroup::class.java).newInstance(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setList(list: ArrayList<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: Any?)
    }

    /**
     * Reports a single tap on a row as a click on that row's view and adapter position. Touches are
     * never consumed, so scrolling works as usual.
     */
    class RecyclerTouchListener(context: Context, private val listener: ClickListener) :
        RecyclerView.OnItemTouchListener {

        private val gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean = true
            })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child != null && gestureDetector.onTouchEvent(e)) {
                listener.onClick(child, rv.getChildAdapterPosition(child))
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    interface ClickListener {
        fun onClick(view: View, position: Int)
    }
}
