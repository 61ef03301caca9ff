/*
 * Hosts a bottom-sheet dialog whose content comes from a data-binding class. The class is found by
 * reflection from the subclass's generic argument. onCreateView inflates it once through
 * createViewBind and passes it to initView. Later view creations reuse the same binding after
 * detaching its root from its old parent. onActivityCreated then clears the background of the
 * sheet container, so only the inflated layout's own background shows.
 */
package com.briberix.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briberix.common.R
import java.lang.reflect.ParameterizedType

open class BaseBottomSheetFragment<Binding : ViewDataBinding> : BottomSheetDialogFragment() {
    protected var binding:Binding?=null
    // Collapses the sheet as soon as the user starts dragging it
    protected val mBottomSheetBehaviorCallback: BottomSheetCallback by lazy {
        object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // This reaches the behavior through the root's parent layout params rather
                    // than the bottomSheet argument, so it needs binding to be set and the parent
                    // to sit in a CoordinatorLayout.
                    val parent = binding!!.getRoot().getParent() as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior as BottomSheetBehavior<*>?
                    behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }
    open fun initView(binding: Binding?){}
    open fun initListener(){}
    open fun initData(){}
    // Inflates the binding class given as generic type argument through its static inflate method
    protected fun createViewBind(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Binding? {
        try{
            // This walks from the runtime class up through its superclasses. For B extending A
            // extending BaseBottomSheetFragment<FooBinding>, B's superclass A is not
            // parameterized, so the loop moves on and finds FooBinding one level higher.
            var aClass:Class<*>?=javaClass
            while (aClass!=null){
                val type = aClass.getGenericSuperclass()
                if (type is ParameterizedType){
                    val types=type.actualTypeArguments
                    if (types!=null&&types.isNotEmpty()) {
                        // Type arguments are tried in order. One without a static
                        // inflate(LayoutInflater, ViewGroup, boolean) throws, the inner catch
                        // ignores it, and the next one is tried.
                        for (onType in types) {
                            try {
                                if (null == binding) {
                                    val binds = (onType as Class<Binding>).getMethod(
                                            "inflate",
                                            LayoutInflater::class.java,
                                            ViewGroup::class.java,
                                            Boolean::class.javaPrimitiveType
                                    )
                                    // The method is static, so the receiver is null. Passing false
                                    // leaves the root unattached, because onCreateView returns it
                                    // for the dialog to attach.
                                    binding = binds.invoke(null, inflater, container, false) as Binding?
                                } else {
                                    return binding
                                }
                            } catch (e: Exception) {
                                if (null != binding) {
                                    return binding
                                }
                            } finally {
                                // Returning from finally ends the search at the first successful
                                // inflate.
                                if (null != binding) {
                                    return binding
                                }
                            }
                        }
                    }
                }
                aClass=aClass.superclass
            }
        }catch (e: Exception){
            return null
        }
        // Null when no class in the chain has a type argument with a matching inflate.
        return null
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs only on the first creation. A retained binding's root still has its
        // previous parent and must be removed before it is returned, since a view can have only
        // one parent.
        if (null==binding) {
            binding = createViewBind(inflater, container, savedInstanceState)
            initView(binding)
        }else{
            (binding!!.root.parent as ViewGroup).removeView(binding!!.root)
        }
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog!=null){
            // design_bottom_sheet is the Material container that wraps the returned view.
            val bottomSheet = dialog!!.window?.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet!=null){
                bottomSheet.background= ColorDrawable(Color.TRANSPARENT)
            }
        }
    }
}
