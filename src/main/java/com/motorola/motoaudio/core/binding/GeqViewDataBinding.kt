/*
 * Data-binding adapters that make GeqView's values a two-way attribute. setValues pushes a bound
 * array into the view, and setListener passes the view's change callback on to the binding's
 * InverseBindingListener, which then reads the new array back through getValues.
 */
package com.motorola.motoaudio.core.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.motorola.motoaudio.ui.custom.GeqView

@InverseBindingAdapter(attribute = "values")
fun getValues(geq: GeqView) = geq.values

@BindingAdapter("interactionListener")
fun setInteractionListener(
    geq: GeqView,
    interactionListener: GeqView.InteractionListener
) {
    geq.interactionListener = interactionListener
}

@BindingAdapter("valuesAttrChanged")
fun setListener(geq: GeqView, valuesAttrChanged: InverseBindingListener) {
    geq.setValuesChangedListener(object : GeqView.ValuesChangedListener {
        override fun onValuesChanged() {
            valuesAttrChanged.onChange()
        }
    })
}

@BindingAdapter("values")
fun setValues(geq: GeqView, values: Array<Float>) {
    geq.setValues(values)
}
