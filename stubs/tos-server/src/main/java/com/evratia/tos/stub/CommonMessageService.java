package com.evratia.tos.stub;

import com.evratia.tos.dto.common.control.CommonMessageControl;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the terminal operating server's CommonMessageControl: the message and title texts
 * of a language, kept in the TosState.
 */
public class CommonMessageService implements CommonMessageControl {

	private final TosState state;

	public CommonMessageService(TosState state) {
		this.state = state;
	}

	@Override
	public List<MessageDomain> getMessages(String langCode) {
		return new ArrayList<MessageDomain>(state.messages.getOrDefault(langCode, Collections.<MessageDomain>emptyList()));
	}

	@Override
	public List<TitleDomain> getTitles(String langCode) {
		return new ArrayList<TitleDomain>(state.titles.getOrDefault(langCode, Collections.<TitleDomain>emptyList()));
	}
}
