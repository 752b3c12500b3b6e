/*
 * Reuses the tax notification DTO unchanged as a value object, adding no fields or methods.
 */
package com.zalrara.tax.app.repository.vo;

import com.zalrara.tax.app.repository.dto.TaxNotificationDto;

public class TaxNotificationVo extends TaxNotificationDto {
}
