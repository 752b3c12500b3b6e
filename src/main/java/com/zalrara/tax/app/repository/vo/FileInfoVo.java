/*
 * Exposes the notification DTO's nested file-info type in the value-object package, adding no
 * members.
 */
package com.zalrara.tax.app.repository.vo;

import com.zalrara.tax.app.repository.dto.TaxNotificationDto;

public class FileInfoVo extends TaxNotificationDto.FileInfo {
}
