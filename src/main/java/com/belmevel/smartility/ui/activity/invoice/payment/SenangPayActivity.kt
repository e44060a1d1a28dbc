package com.belmevel.smartility.ui.activity.invoice.payment

private const val CALLBACK_URL_PREFIX = "https://app.payhub.example/invpay/pgcallback"

private const val EXTERNAL_URL_PART = "%2Fpdf, /mentions-paiement, /paiement-securise, getticket"
