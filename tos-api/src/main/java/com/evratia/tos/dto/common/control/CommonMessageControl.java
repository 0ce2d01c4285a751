package com.evratia.tos.dto.common.control;

import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;

import java.util.List;

/**
 * The terminal operating server's screen texts (Spring bean commonMessageService, over Hessian).
 */
public interface CommonMessageControl {

	/** Messages of a language code such as "1004EN". */
	List<MessageDomain> getMessages(String langCode);

	/** Titles of a language code such as "1004EN". */
	List<TitleDomain> getTitles(String langCode);
}
