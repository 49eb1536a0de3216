package com.elbetra.feature.servicecheck.entiy

import com.elbetra.base.entity.FileUploadInfo

/**
 * The service-check screens name the file server's upload answer SqCheckFileUploadInfo; it is the
 * same entry the image adapters keep (url/fiUrl, fileType/fiType, id of the problem it belongs to).
 */
typealias SqCheckFileUploadInfo = FileUploadInfo
