//! Stand-in for the native `lwk` library: the UniFFI ABI pieces every export uses.
//! RustBuffer and call status as the Kotlin side lays them out, big-endian reading and writing of
//! buffer contents, reference-counted object handles, the LwkError serialization, and the hashes
//! (SHA-256, HMAC-SHA-256) taken from Debian's libcrypto.

use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::Arc;

#[repr(C)]
pub struct RustBuffer {
    pub capacity: u64,
    pub len: u64,
    pub data: *mut u8,
}

#[repr(C)]
pub struct ForeignBytes {
    pub len: i32,
    pub data: *const u8,
}

#[repr(C)]
pub struct RustCallStatus {
    pub code: i8,
    pub error_buf: RustBuffer,
}

impl Default for RustBuffer {
    fn default() -> Self {
        RustBuffer { capacity: 0, len: 0, data: std::ptr::null_mut() }
    }
}

impl RustBuffer {
    pub fn from_vec(v: Vec<u8>) -> RustBuffer {
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer { capacity: v.capacity() as u64, len: v.len() as u64, data: v.as_mut_ptr() }
    }
    /// Takes ownership of the buffer's memory.
    pub fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() {
            return Vec::new();
        }
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }
    /// A top-level String argument: the buffer holds just its UTF-8 bytes.
    pub fn into_string(self) -> String {
        String::from_utf8_lossy(&self.into_vec()).into_owned()
    }
    pub fn from_string(s: &str) -> RustBuffer {
        RustBuffer::from_vec(s.as_bytes().to_vec())
    }
    /// A top-level argument of any other serialized type.
    pub fn reader(self) -> Reader {
        Reader { b: self.into_vec(), p: 0 }
    }
}

/// Sets the return value written by the library on error paths and in do-nothing bodies.
pub trait Zero {
    fn zero() -> Self;
}
macro_rules! zero { ($($t:ty => $v:expr),*) => { $(impl Zero for $t { fn zero() -> Self { $v } })* } }
zero!(() => (), i8 => 0, i16 => 0, i32 => 0, i64 => 0, u8 => 0, u16 => 0, u32 => 0, u64 => 0,
      f32 => 0.0, f64 => 0.0, RustBuffer => RustBuffer::default());

#[derive(Debug, Clone)]
pub enum LwkError {
    Generic(String),
}

impl LwkError {
    pub fn msg(&self) -> &str {
        let LwkError::Generic(m) = self;
        m
    }
    fn serialize(&self) -> Vec<u8> {
        let mut w = Writer::new();
        match self {
            LwkError::Generic(m) => { w.i32(1); w.string(m); }
        }
        w.0
    }
}

impl<T: std::fmt::Display> From<T> for LwkError {
    fn from(e: T) -> Self {
        LwkError::Generic(e.to_string())
    }
}

pub type Res<T> = Result<T, LwkError>;

/// `Err(LwkError::Generic(..))` from anything displayable.
pub fn err<T>(msg: impl std::fmt::Display) -> Res<T> {
    Err(LwkError::Generic(msg.to_string()))
}

/// Runs one export: an `LwkError` becomes status 1 with the serialized error, a panic status 2
/// with its message.
pub fn call<T: Zero, F: FnOnce() -> Res<T>>(status: &mut RustCallStatus, f: F) -> T {
    match catch_unwind(AssertUnwindSafe(f)) {
        Ok(Ok(v)) => v,
        Ok(Err(e)) => {
            status.code = 1;
            status.error_buf = RustBuffer::from_vec(e.serialize());
            T::zero()
        }
        Err(p) => {
            let msg = if let Some(s) = p.downcast_ref::<&str>() {
                s.to_string()
            } else if let Some(s) = p.downcast_ref::<String>() {
                s.clone()
            } else {
                "panic in the lwk stand-in".to_string()
            };
            status.code = 2;
            status.error_buf = RustBuffer::from_string(&msg);
            T::zero()
        }
    }
}

/// `call` for an export whose Kotlin declares no error type: an `LwkError` fails as a panic does,
/// status 2 with its message.
pub fn call_unexpected<T: Zero, F: FnOnce() -> Res<T>>(status: &mut RustCallStatus, f: F) -> T {
    call(status, || Ok(f().unwrap_or_else(|e| std::panic::resume_unwind(Box::new(e.msg().to_string())))))
}

// ---- object handles: an Arc<T> per handle, the count kept by Arc ----

pub fn new_obj<T: Send + Sync + 'static>(v: T) -> u64 {
    Arc::into_raw(Arc::new(v)) as u64
}

pub fn new_arc<T: Send + Sync + 'static>(v: Arc<T>) -> u64 {
    Arc::into_raw(v) as u64
}

/// Takes the reference that the caller handed over with the handle.
pub fn take<T: Send + Sync + 'static>(h: u64) -> Arc<T> {
    if h == 0 {
        panic!("null object handle");
    }
    unsafe { Arc::from_raw(h as *const T) }
}

pub fn clone_handle<T: Send + Sync + 'static>(h: u64) -> u64 {
    unsafe { Arc::increment_strong_count(h as *const T) };
    h
}

pub fn free_handle<T: Send + Sync + 'static>(h: u64) {
    if h != 0 {
        drop(take::<T>(h));
    }
}

/// Exports `uniffi_lwk_fn_clone_<name>` and `uniffi_lwk_fn_free_<name>` for an object type.
#[macro_export]
macro_rules! object {
    ($clone:ident, $free:ident, $t:ty) => {
        #[no_mangle]
        pub extern "C" fn $clone(ptr: u64, st: &mut $crate::ffi::RustCallStatus) -> u64 {
            $crate::ffi::call(st, || Ok($crate::ffi::clone_handle::<$t>(ptr)))
        }
        #[no_mangle]
        pub extern "C" fn $free(ptr: u64, st: &mut $crate::ffi::RustCallStatus) {
            $crate::ffi::call(st, || Ok($crate::ffi::free_handle::<$t>(ptr)))
        }
    };
}

// ---- buffer contents, big-endian ----

pub struct Reader {
    pub b: Vec<u8>,
    pub p: usize,
}

impl Reader {
    pub fn new(b: Vec<u8>) -> Reader {
        Reader { b, p: 0 }
    }
    pub fn take_n(&mut self, n: usize) -> Res<&[u8]> {
        if self.p + n > self.b.len() {
            return err("buffer too short");
        }
        let s = &self.b[self.p..self.p + n];
        self.p += n;
        Ok(s)
    }
    pub fn u8(&mut self) -> Res<u8> {
        Ok(self.take_n(1)?[0])
    }
    pub fn bool(&mut self) -> Res<bool> {
        Ok(self.u8()? != 0)
    }
    pub fn i32(&mut self) -> Res<i32> {
        Ok(i32::from_be_bytes(self.take_n(4)?.try_into().unwrap()))
    }
    pub fn u32(&mut self) -> Res<u32> {
        Ok(self.i32()? as u32)
    }
    pub fn u64(&mut self) -> Res<u64> {
        Ok(u64::from_be_bytes(self.take_n(8)?.try_into().unwrap()))
    }
    pub fn f32(&mut self) -> Res<f32> {
        Ok(f32::from_bits(self.u32()?))
    }
    pub fn bytes(&mut self) -> Res<Vec<u8>> {
        let n = self.i32()? as usize;
        Ok(self.take_n(n)?.to_vec())
    }
    pub fn string(&mut self) -> Res<String> {
        Ok(String::from_utf8_lossy(&self.bytes()?).into_owned())
    }
    pub fn opt<T>(&mut self, f: impl FnOnce(&mut Reader) -> Res<T>) -> Res<Option<T>> {
        if self.u8()? == 0 {
            Ok(None)
        } else {
            Ok(Some(f(self)?))
        }
    }
    pub fn seq<T>(&mut self, mut f: impl FnMut(&mut Reader) -> Res<T>) -> Res<Vec<T>> {
        let n = self.i32()?;
        (0..n).map(|_| f(self)).collect()
    }
}

pub struct Writer(pub Vec<u8>);

impl Writer {
    pub fn new() -> Writer {
        Writer(Vec::new())
    }
    pub fn u8(&mut self, v: u8) {
        self.0.push(v)
    }
    pub fn bool(&mut self, v: bool) {
        self.0.push(v as u8)
    }
    pub fn i32(&mut self, v: i32) {
        self.0.extend_from_slice(&v.to_be_bytes())
    }
    pub fn u32(&mut self, v: u32) {
        self.i32(v as i32)
    }
    pub fn u64(&mut self, v: u64) {
        self.0.extend_from_slice(&v.to_be_bytes())
    }
    pub fn bytes(&mut self, v: &[u8]) {
        self.i32(v.len() as i32);
        self.0.extend_from_slice(v)
    }
    pub fn string(&mut self, v: &str) {
        self.bytes(v.as_bytes())
    }
    pub fn opt<T>(&mut self, v: Option<T>, f: impl FnOnce(&mut Writer, T)) {
        match v {
            None => self.u8(0),
            Some(x) => {
                self.u8(1);
                f(self, x)
            }
        }
    }
    pub fn seq<T>(&mut self, v: impl IntoIterator<Item = T>, mut f: impl FnMut(&mut Writer, T)) {
        let items: Vec<T> = v.into_iter().collect();
        self.i32(items.len() as i32);
        for x in items {
            f(self, x)
        }
    }
    pub fn buf(self) -> RustBuffer {
        RustBuffer::from_vec(self.0)
    }
}

/// A serialized result built by `f`.
pub fn write_buf(f: impl FnOnce(&mut Writer)) -> RustBuffer {
    let mut w = Writer::new();
    f(&mut w);
    w.buf()
}

// ---- buffer management exports ----

#[no_mangle]
pub extern "C" fn ffi_lwk_rustbuffer_alloc(size: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_vec(vec![0u8; size as usize])))
}

#[no_mangle]
pub extern "C" fn ffi_lwk_rustbuffer_from_bytes(bytes: ForeignBytes, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let v = if bytes.data.is_null() || bytes.len <= 0 {
            Vec::new()
        } else {
            unsafe { std::slice::from_raw_parts(bytes.data, bytes.len as usize) }.to_vec()
        };
        Ok(RustBuffer::from_vec(v))
    })
}

#[no_mangle]
pub extern "C" fn ffi_lwk_rustbuffer_free(buf: RustBuffer, st: &mut RustCallStatus) {
    call(st, || {
        drop(buf.into_vec());
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn ffi_lwk_rustbuffer_reserve(buf: RustBuffer, additional: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let mut v = buf.into_vec();
        v.reserve(additional as usize);
        Ok(RustBuffer::from_vec(v))
    })
}

pub const CONTRACT_VERSION: u32 = 29;

#[no_mangle]
pub extern "C" fn ffi_lwk_uniffi_contract_version() -> u32 {
    CONTRACT_VERSION
}

// ---- hashes and hex ----

#[link(name = "crypto")]
extern "C" {
    fn SHA256(d: *const u8, n: usize, md: *mut u8) -> *mut u8;
    fn EVP_sha256() -> *const std::ffi::c_void;
    fn HMAC(evp: *const std::ffi::c_void, key: *const u8, key_len: i32, d: *const u8, n: usize,
            md: *mut u8, md_len: *mut u32) -> *mut u8;
}

pub fn sha256(data: &[u8]) -> [u8; 32] {
    let mut out = [0u8; 32];
    unsafe { SHA256(data.as_ptr(), data.len(), out.as_mut_ptr()) };
    out
}

pub fn sha256d(data: &[u8]) -> [u8; 32] {
    sha256(&sha256(data))
}

pub fn hmac(key: &[u8], data: &[u8]) -> [u8; 32] {
    let mut out = [0u8; 32];
    let mut len = 32u32;
    unsafe {
        HMAC(EVP_sha256(), key.as_ptr(), key.len() as i32, data.as_ptr(), data.len(),
             out.as_mut_ptr(), &mut len)
    };
    out
}

pub fn to_hex(b: &[u8]) -> String {
    b.iter().map(|x| format!("{:02x}", x)).collect()
}

pub fn from_hex(s: &str) -> Res<Vec<u8>> {
    if s.len() % 2 != 0 {
        return err(format!("odd-length hex string: {}", s.len()));
    }
    (0..s.len())
        .step_by(2)
        .map(|i| u8::from_str_radix(s.get(i..i + 2).unwrap_or("zz"), 16)
            .map_err(|_| LwkError::Generic(format!("invalid hex: {}", s))))
        .collect()
}

/// Ids (txids, asset ids, blinding factors) are shown in reverse byte order.
pub fn to_hex_rev(b: &[u8]) -> String {
    let mut v = b.to_vec();
    v.reverse();
    to_hex(&v)
}

pub fn from_hex_rev32(s: &str) -> Res<[u8; 32]> {
    let mut v = from_hex(s)?;
    if v.len() != 32 {
        return err(format!("expected 32 bytes (64 hex characters), got {} characters", s.len()));
    }
    v.reverse();
    Ok(v.try_into().unwrap())
}
