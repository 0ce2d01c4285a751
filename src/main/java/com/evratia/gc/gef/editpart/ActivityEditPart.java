package com.evratia.gc.gef.editpart;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * PropertyChangeListener를 적용한 EditPart
 * 
 */
public abstract class ActivityEditPart extends BasicEditPart implements PropertyChangeListener {

	/**
	 * activate 호출시 모델에 리스너를 추가하는 메서드를 호출한다.(addListenerToModel)
	 */
	@Override
	public void activate() {
		// Guard so that a repeated activate does not add the model listener twice.
		if (isActive()) {
			return;
		}

		// The listener is added only after the part becomes active. deactivate removes it before
		// the part stops being active.
		super.activate();

		// add listener to model
		addListenerToModel();
	}

	/**
	 * deactivate 호출시 모델에 리스너를 제거하는 메서드를 호출한다.(removeListenerToModel)
	 */
	@Override
	public void deactivate() {
		// Nothing is removed from a part that was never activated.
		if (!isActive()) {
			return;
		}

		// remove listener to model
		removeListenerToModel();

		super.deactivate();
	}

	/**
	 * 각 EditPart 별로 리스너를 추가하는 메서드
	 */
	abstract public void addListenerToModel();

	/**
	 * 각 EditPart 별로 리스너를 제거하는 메서드
	 */
	abstract public void removeListenerToModel();

	/**
	 * 각 EditPart 별로 오버라이드 하여 사용할 수 있는 메서드
	 */
	public void propertyChange(PropertyChangeEvent evt) {

	}

}
