/*
 * Exposes the online-data DTO's nested bean type in the value-object package, adding no members.
 */
package com.zalrara.tax.app.repository.vo;

import com.zalrara.tax.app.repository.dto.OnlineDataDto;

public class OnlineDataVo extends OnlineDataDto.OnlineDataBean {
}
