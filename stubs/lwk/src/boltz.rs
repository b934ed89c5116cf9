//! Stand-in for the native `lwk` library: boltz exports.

#![allow(unused_variables)]
use crate::ffi::*;

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_anyclient(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_anyclient(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_anyclient_from_electrum(_client: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_anyclient_from_esplora(_client: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_boltzsession(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_boltzsession(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_boltzsession_from_builder(_builder: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_boltzsession_new(_network: u64, _client: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_btc_to_lbtc(_ptr: u64, _amount: u64, _refundAddress: u64, _claimAddress: u64, _webhook: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_completed_swap_ids(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_fetch_swaps_info(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_get_swap_data(_ptr: u64, _swapId: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_invoice(_ptr: u64, _amount: u64, _description: RustBuffer, _claimAddress: u64, _webhook: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_lbtc_to_btc(_ptr: u64, _amount: u64, _refundAddress: u64, _claimAddress: u64, _webhook: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_next_index_to_use(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_pending_swap_ids(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_prepare_pay(_ptr: u64, _lightningPayment: u64, _refundAddress: u64, _webhook: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_quote(_ptr: u64, _sendAmount: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_quote_receive(_ptr: u64, _receiveAmount: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_refresh_swap_info(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_remove_swap(_ptr: u64, _swapId: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_rescue_file(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_btc_to_lbtc_swaps(_ptr: u64, _swapList: u64, _claimAddress: u64, _refundAddress: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_lbtc_to_btc_swaps(_ptr: u64, _swapList: u64, _claimAddress: u64, _refundAddress: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_reverse_swaps(_ptr: u64, _swapList: u64, _claimAddress: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_submarine_swaps(_ptr: u64, _swapList: u64, _refundAddress: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restore_invoice(_ptr: u64, _data: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restore_lockup(_ptr: u64, _data: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restore_prepare_pay(_ptr: u64, _data: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_set_next_index_to_use(_ptr: u64, _nextIndexToUse: u32, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_swap_restore(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_invoiceresponse(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_invoiceresponse(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_advance(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_bolt11_invoice(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_boltz_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_claim_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_complete_pay(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_lockup_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_serialize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_invoiceresponse_swap_id(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_lockupresponse(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_lockupresponse(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_advance(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_boltz_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_chain_from(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_chain_to(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_claim_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_claim_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_complete(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_expected_amount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_lockup_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_lockup_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_refund_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_serialize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_set_lockup_txid(_ptr: u64, _txid: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_swap_id(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_uri(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_logging(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_logging(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_init_callback_vtable_logging(_vtable: *const std::ffi::c_void) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_logging_log(_ptr: u64, _level: RustBuffer, _message: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_logginglink(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_logginglink(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_logginglink_new(_logging: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_preparepayresponse(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_preparepayresponse(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_advance(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_boltz_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_complete_pay(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_lockup_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_refund_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_serialize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_set_lockup_txid(_ptr: u64, _txid: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_swap_id(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_uri(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_uri_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_uri_amount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_quotebuilder(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_quotebuilder(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_quotebuilder_build(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_quotebuilder_receive(_ptr: u64, _asset: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_quotebuilder_send(_ptr: u64, _asset: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_swaplist(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_swaplist(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_swaplist_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_webhook(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_webhook(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_webhook_new(_url: RustBuffer, _status: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }
