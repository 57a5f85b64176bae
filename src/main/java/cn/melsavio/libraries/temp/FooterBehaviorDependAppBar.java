/*
 * CoordinatorLayout behavior that moves its child opposite to any AppBarLayout sibling. When the
 * app bar's translationY is -40, the child's becomes +40, so the footer slides out by the same
 * distance the bar moves.
 */
package cn.melsavio.libraries.temp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FooterBehaviorDependAppBar extends CoordinatorLayout.Behavior<View>
{
	//必备， 没有该构造方法无法解析
	public FooterBehaviorDependAppBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * 监听控件dependency发生改变
	 */
	@Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
	{
		/**
		 * abs(dependency.getTranslationY()) = child.getTranslationY()
		 */
		child.setTranslationY(Math.abs(dependency.getTranslationY()));
		// Returning true tells CoordinatorLayout the child's position has changed.
		return true;
	}

	/**
	 * 依赖关系是否成立
	 * @param dependency 被依赖的View
	 * @return true表示成立   false 表示不成立
	 */
	@Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
	{

		return dependency instanceof AppBarLayout;
	}
}
